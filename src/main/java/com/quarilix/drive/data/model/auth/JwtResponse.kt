/*
 * JSON body holding one required, non-null jwt string.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtResponse(
    val jwt: String,
)
