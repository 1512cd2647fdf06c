/*
 * Text question model with character limit, minimum length, help text and optional type, format
 * and validation settings.
 */
package com.quarilix.drive.data.model.stride_guide

data class SimpleTextQuestion(
    override val id: String,
    override val title: String,
    val characterLimit: Int,
    val minimumResponseLength: Int,
    val questionType: QuestionType?,
    val responseType: String?,
    val responseFormat: ResponseFormat?,
    val helpText: String,
    val validationId: ValidationId? = null,
    val errorMessage: String? = null
) : Question() {

    enum class QuestionType {
        FREETEXT,
        NUMERIC,
        SINGLE_SELECT,
    }

    enum class ResponseFormat {
        NUMERIC,
        ALPHANUMERIC,
    }

    /**
     * One validation kind exists; validationId defaults to null when not given.
     */
    enum class ValidationId {
        ZIPCODE
    }
}
