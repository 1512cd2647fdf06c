/*
 * Maps a JSON response holding an optional client version record, in which every field is nullable
 * and defaults to null.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateActivityResponse(
    var clientVersion: ClientVersion? = null
) {
    @JsonClass(generateAdapter = true)
    data class ClientVersion(
        var version: String? = null,
        var platform: String? = null,
        var isUnsupported: Boolean? = null
    )
}
