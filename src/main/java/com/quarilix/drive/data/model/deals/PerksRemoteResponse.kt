package com.quarilix.drive.data.model.deals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for mapping JSON to data objects
 *
 * @param deals Deals to be shown, when response comes
 */
@JsonClass(generateAdapter = true)
data class PerksRemoteResponse(
  @Json(name = "offers") val deals: List<Deal>?
)
