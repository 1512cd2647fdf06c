/*
 * Wraps the list of tax estimations returned in a response.
 */
package com.quarilix.drive.data.model.tax.legacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxEstimationResponse(
    val results: List<TaxEstimation>
)
