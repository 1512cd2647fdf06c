/*
 * Carries a single public_token string read from JSON.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstitutionPublicTokenResponse(
    @Json(name = "public_token") val publicToken: String
)
