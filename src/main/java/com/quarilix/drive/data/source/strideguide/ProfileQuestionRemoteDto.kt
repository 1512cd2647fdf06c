/*
 * Moshi-mapped record linking a question id and a response id to a user id; all three JSON fields
 * are required.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileQuestionRemoteDto(
    @Json(name = "questionId") val questionId: String,
    @Json(name = "responseId") val responseId: String,
    @Json(name = "userId") val userId: String
)
