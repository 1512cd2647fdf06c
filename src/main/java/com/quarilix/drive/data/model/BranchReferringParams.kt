/*
 * Holds referral link parameters that Moshi decodes from JSON whose keys start with +, $ or ~,
 * mapping each key to a Kotlin name through @Json.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time. Keys missing from the JSON take the defaults,
 * false for the two flags and null otherwise. The dollar sign in key names is escaped so Kotlin
 * does not treat it as a string template.
 */
@JsonClass(generateAdapter = true)
data class BranchReferringParams(
    @Json(name = "+is_first_session") val isFirstSession: Boolean = false,
    @Json(name = "+clicked_branch_link") val clickedBranchLink: Boolean = false,
    @Json(name = "\$android_url") val androidUrl: String? = null,
    @Json(name = "\$marketing_title") val marketingTitle: String? = null,
    @Json(name = "\$one_time_use") val oneTimeUse: Boolean? = null,
    @Json(name = "~campaign") val campaign: String? = null,
    @Json(name = "~channel") val channel: String? = null,
    @Json(name = "~creation_source") val creationSource: Int? = null,
    @Json(name = "~feature") val feature: String? = null,
    @Json(name = "~id") val id: String? = null,
    @Json(name = "~marketing") val marketing: Boolean? = null,
    @Json(name = "+click_timestamp") val clickTimestamp: Long? = null,
    @Json(name = "+referrer") val referrer: String? = null,
    @Json(name = "+match_guaranteed") val matchGuaranteed: Boolean? = null,
    @Json(name = "~referring_link") val referringLink: String? = null
)
