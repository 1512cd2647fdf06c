/*
 * Carries a token and a device ID, both required, for JSON serialisation.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FcmTokenRequest(
  val token: String,
  val deviceId: String
)
