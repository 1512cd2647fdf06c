/*
 * Holds the profiling questionnaire parsed from JSON and flattens it into the ordered screens of
 * the profiling flow: the intro, then the job selector pair when no question model id is given,
 * then each question group followed by its own outro if present, then the overall outro.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.stride_guide.JobSelector
import com.quarilix.drive.data.model.stride_guide.JobSelectorOutro
import com.quarilix.drive.data.model.stride_guide.ProfilingQuestionScreen
import com.quarilix.drive.data.model.stride_guide.SimpleContentScreen
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfilingScreen

@JsonClass(generateAdapter = true)
data class StrideGuideProfilingQuestionRemoteDto(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "intro")
    val intro: SimpleContentRemoteDto? = null,
    @Json(name = "questionGroups")
    val questionGroups: List<QuestionGroupRemoteDto> = listOf(),
    @Json(name = "outro")
    val outro: SimpleContentRemoteDto? = null,
) {
    fun toProfilingQuestions(questionModelId: String): List<StrideGuideProfilingScreen> = buildList {
        // Job selection is only shown when no question model id is given
        val isReloadingIntake = questionModelId.isNotEmpty()

        // Each screen gets a fixed analytics screen name; only the intro also carries the question
        // model id as an event property.
        intro?.also {
            add(
                element = SimpleContentScreen(
                    it.toSimpleContentDrawable(
                        amplitudeScreenString = "onboarding_start",
                        eventProperties = mapOf("question_group_id" to questionModelId),
                    )
                )
            )
        }

        if (!isReloadingIntake) {
            add(element = JobSelector)
            add(element = JobSelectorOutro)
        }

        // Example: a non-empty id, an intro, two groups with only the first having an outro, and
        // no overall outro give intro, group 1, its outro, group 2.
        questionGroups.forEach {
            add(element = ProfilingQuestionScreen(questionGroup = it.toQuestionGroup()))

            it.content.outro?.also { outro ->
                add(element = SimpleContentScreen(outro.toSimpleContentDrawable(amplitudeScreenString = "taxes_celebratory")))
            }
        }

        outro?.also {
            add(element = SimpleContentScreen(it.toSimpleContentDrawable(amplitudeScreenString = "profile_celebratory")))
        }
    }
}
