/*
 * Request body for exporting a tax report as JSON; the email property is sent under the key
 * requestedRecipient.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExportTaxReportRequest(
    val startDate: String,
    val endDate: String,
    val timeZone: String,
    @Json(name = "requestedRecipient") val email: String
)
