/*
 * Maps the profile response's JSON into a data class and turns it into the domain
 * StrideGuideProfile, taking the user id from the first result and pairing each result's question
 * and response ids.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfile

@JsonClass(generateAdapter = true)
data class StrideGuideProfileRemoteDto(
    @Json(name = "results")
    val resultQuestionResponseIds: List<ProfileQuestionRemoteDto> = listOf(),
    @Json(name = "guide_user_complete")
    val hasUserCompletedProfiling: Boolean = false,
) {
    /**
     * When results is empty, userId is null and the pair list is empty.
     */
    fun toStrideGuideProfile(): StrideGuideProfile = StrideGuideProfile(
        userId = resultQuestionResponseIds.getOrNull(0)?.userId,
        questionResponsePairs = resultQuestionResponseIds.map { Pair(it.questionId, it.responseId) },
        hasUserCompletedProfiling = hasUserCompletedProfiling,
    )
}
