/*
 * Holds a total count and a list of legacy mileage results, defaulting to zero and empty.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileageListResponse(
    val totalCount: Int = 0,
    val results: List<LegacyMileage> = emptyList()
)
