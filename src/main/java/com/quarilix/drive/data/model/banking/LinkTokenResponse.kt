/*
 * Holds the four required string fields of a link token response.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkTokenResponse(
    val linkToken: String,
    val expiration: String,
    val requestId: String,
    val status: String
)
