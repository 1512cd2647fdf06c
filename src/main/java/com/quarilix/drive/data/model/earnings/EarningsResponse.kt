package com.quarilix.drive.data.model.earnings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsResponse(var results: List<Earning>? = null)
