/*
 * Maps one question from the JSON API, read by Moshi, into the domain Question model. toQuestion
 * picks the variant from questionType: numeric or free-text types become a SimpleTextQuestion with
 * defaults filled in, and every other type becomes a SingleSelectQuestion. The private parsers
 * turn raw strings into enums and return null for values they do not recognise.
 */
package com.quarilix.drive.data.source.strideguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion
import com.quarilix.drive.data.model.stride_guide.StrideGuideResponse

/**
 * Fields missing from the JSON take the Kotlin defaults shown here, so only id and title are
 * required.
 */
@JsonClass(generateAdapter = true)
data class QuestionResponseRemoteDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "responses") val responses: List<StrideGuideResponseRemoteDto> = emptyList(),
    @Json(name = "showResponsesVertically") val showResponsesVertically: Boolean = false,
    @Json(name = "characterLimit") val characterLimit: Int? = null,
    @Json(name = "minimumResponseLength") val minimumResponseLength: Int? = null,
    @Json(name = "questionType") val questionType: String? = null,
    @Json(name = "responseType") val responseType: String? = null,
    @Json(name = "responseFormat") val responseFormat: String? = null,
    @Json(name = "helpText") val helpText: String? = null,
    @Json(name = "validationId") val validationId: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null
) {
    fun toQuestion(): Question {

        // A null or unrecognised questionType falls to the single-select branch, while "FreeText"
        // lowercases to "freetext" and builds a text question.
        return when (parseQuestionType()) {
            // A null characterLimit becomes 50, a null minimumResponseLength becomes 1 and a null
            // helpText becomes an empty string.
            SimpleTextQuestion.QuestionType.NUMERIC, SimpleTextQuestion.QuestionType.FREETEXT ->
                SimpleTextQuestion(
                    id,
                    title,
                    characterLimit ?: FREE_TEXT_CHARACTER_LIMIT,
                    minimumResponseLength ?: 1,
                    parseQuestionType(),
                    responseType,
                    parseResponseFormat(),
                    helpText ?: "",
                    parseValidationId(),
                    errorMessage
                )
            else -> {
                // Only the responses and the layout flag are used here, so text-only fields such
                // as characterLimit are dropped.
                SingleSelectQuestion(
                    id,
                    title,
                    convertResponseToStrideGuideResponse(responses),
                    showResponsesVertically
                )
            }
        }
    }

        /**
         * Matching ignores case because the input is lowercased first.
         */
        private fun parseQuestionType(): SimpleTextQuestion.QuestionType? = when (questionType?.lowercase()) {
            "numeric" -> SimpleTextQuestion.QuestionType.NUMERIC
            "freetext" -> SimpleTextQuestion.QuestionType.FREETEXT
            else -> null
        }

        private fun parseResponseFormat(): SimpleTextQuestion.ResponseFormat? = when (responseFormat?.lowercase()) {
            "numeric" -> SimpleTextQuestion.ResponseFormat.NUMERIC
            "alphanumeric" -> SimpleTextQuestion.ResponseFormat.ALPHANUMERIC
            else -> null
        }

        /**
         * Unlike the two parsers above, this match is exact and case-sensitive, so "zipcode"
         * yields null.
         */
        private fun parseValidationId(): SimpleTextQuestion.ValidationId? = when (this.validationId) {
            "ZIPCODE" -> SimpleTextQuestion.ValidationId.ZIPCODE
            "NO_VALIDATION" -> null
            else -> null
        }


    private fun convertResponseToStrideGuideResponse(
        responses: List<StrideGuideResponseRemoteDto>
    ): List<StrideGuideResponse> {

        // An empty list gives an empty list of responses.
        return responses.map { it.toStrideGuideResponse() }

    }

    companion object {
        /**
         * Used only when the JSON gives no characterLimit.
         */
        private const val FREE_TEXT_CHARACTER_LIMIT = 50
    }

}
