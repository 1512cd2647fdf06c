package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonClass

/** Wrapper for a list of mileage summary rows. */
@JsonClass(generateAdapter = true)
data class MileageSummaryResponse(
    val summaries: List<MileageSummaryItem>,
)
