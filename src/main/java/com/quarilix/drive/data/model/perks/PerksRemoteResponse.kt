/*
 * Top-level perks payload that maps the JSON key "offers" to a nullable list of Perk.
 */
package com.quarilix.drive.data.model.perks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerksRemoteResponse(
    @Json(name = "offers")
    val perks: List<Perk>?
)
