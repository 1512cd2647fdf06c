/*
 * JSON body holding a required email and an optional password.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRequest(
    val email: String,
    val password: String? = null
)
