/*
 * Moshi-mapped question group as received remotely. toQuestionGroup turns it into the domain
 * QuestionGroup by mapping each question through QuestionResponseRemoteDto.toQuestion and keeps
 * the order.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.QuestionGroup

@JsonClass(generateAdapter = true)
data class QuestionGroupRemoteDto(
    @Json(name = "id") val id: String,
    @Json(name = "content") val content: TopLevelContentRemoteDto,
    @Json(name = "questions") val questions: List<QuestionResponseRemoteDto>
) {

    private fun convertQuestionResponsesToQuestions(
        questionResponses: List<QuestionResponseRemoteDto>
    ): List<Question> {
        return questionResponses.map(QuestionResponseRemoteDto::toQuestion)
    }

    fun toQuestionGroup(): QuestionGroup {
        return QuestionGroup(
            id = id,
            title = content.intro?.title ?: "",
            subtitle = content.intro?.subtitle ?: "",
            questions = convertQuestionResponsesToQuestions(questions)
        )
    }
}
