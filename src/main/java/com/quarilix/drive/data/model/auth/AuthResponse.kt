/*
 * JSON body holding a mutable, optional session identifier, null by default.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    var sessionId: String? = null,
)
