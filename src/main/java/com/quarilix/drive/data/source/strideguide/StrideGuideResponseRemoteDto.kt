/*
 * Holds one response option parsed from JSON, with both fields required, and turns it into the
 * app's StrideGuideResponse by copying them.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.stride_guide.StrideGuideResponse

@JsonClass(generateAdapter = true)
data class StrideGuideResponseRemoteDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "responsePrompt")
    val responsePrompt: String,
) {
    fun toStrideGuideResponse() =
        StrideGuideResponse(
            id = id,
            responsePrompt = responsePrompt,
        )
}
