/*
 * Enterprise config payload read by Moshi; keys missing from the JSON keep these defaults, so an
 * absent hide_deals means true.
 */
package com.quarilix.drive.data.model.enterprise

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterpriseConfigResponse(
    @Json(name = "is_enterprise_provisioned")
    val isEnterpriseProvisioned: Boolean = false,
    @Json(name = "hide_deals")
    val hideDeals: Boolean = true,
    val enterprises: List<Enterprise> = emptyList()
)
