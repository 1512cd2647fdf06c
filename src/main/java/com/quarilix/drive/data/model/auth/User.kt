/*
 * Holds a user record: email, token, portal credentials, id and creation date. Moshi maps the
 * snake_case JSON keys onto it, and Parcelize lets it pass between Android components. Every field
 * is nullable and defaults to null.
 */
package com.quarilix.drive.data.model.auth

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class User(
    var email: String? = null,
    var token: String? = null,
    @Json(name = "is_aliased") var isAliased: Boolean? = null,
    @Json(name = "portal_username") var portalUsername: String? = null,
    @Json(name ="portal_password") var portalPassword: String? = null,
    @Json(name = "user_id") var id: String? = null,
    @Json(name = "created_on")  var createdOn: Date? = null
) : Parcelable
