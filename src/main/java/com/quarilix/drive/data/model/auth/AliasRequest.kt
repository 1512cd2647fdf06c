/*
 * Request body carrying one optional is_aliased flag, mapped from JSON.
 */
package com.quarilix.drive.data.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AliasRequest(
    @Json(name = "is_aliased") val isAliased: Boolean?
)
