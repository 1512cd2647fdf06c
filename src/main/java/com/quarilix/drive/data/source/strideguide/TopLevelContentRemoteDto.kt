/*
 * Describes one top-level content entry read from the remote source. The defaults let an instance
 * still be built when JSON fields are absent.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the matching TopLevelContentRemoteDtoJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class TopLevelContentRemoteDto(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "bulletPoints") val bulletPoints: List<String>? = null,
    @Json(name = "icon") val iconUrl: String? = null,
    @Json(name = "intro") val intro: SimpleContentRemoteDto? = null,
    @Json(name = "outro") val outro: SimpleContentRemoteDto? = null,
)
