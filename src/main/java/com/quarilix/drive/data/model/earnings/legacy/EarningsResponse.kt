/*
 * Wraps the Earning list read from the JSON key results; it is null when that key is absent.
 */
package com.quarilix.drive.data.model.earnings.legacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsResponse(
    var results: List<Earning>? = null
)
