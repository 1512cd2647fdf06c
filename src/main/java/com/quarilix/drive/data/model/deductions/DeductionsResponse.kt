/*
 * Holds an optional total count and optional deduction list, both defaulting to null.
 */
package com.quarilix.drive.data.model.deductions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeductionsResponse(
    var totalCount: Int? = null,
    var results: List<Deduction>? = null
)
