/*
 * Decides whether an answer to a question is acceptable. Single-select answers pass when
 * non-empty. Text answers must reach the question's minimum length, and when the question has a
 * validation id the repository's saveProfile call must also succeed, so validating can also send
 * the answer out.
 */
package com.quarilix.drive.data.source.strideguide

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion

/**
 * UseCase that validates the user's response for the given question
 */
class IsResponseValidUseCase(
    private val strideGuideRepository: StrideGuideRepository
) {

    suspend operator fun invoke(question: Question, response: String): Boolean {
        return when (question) {
            is SimpleTextQuestion -> {
                // The length check runs first, so short answers are rejected without any
                // repository call; for example, a minimum of 3 and "ab" gives false.
                if (response.length >= question.minimumResponseLength) {
                    validateSimpleText(
                        response = response,
                        question = question
                    )
                } else {
                    false
                }
            }
            is SingleSelectQuestion -> response.isNotEmpty()
        }
    }

    private suspend fun validateSimpleText(
        response: String,
        question: SimpleTextQuestion
    ): Boolean {
        val remoteValidationId = question.validationId ?: return true
        val mapWithResponse = mapOf<String, String>(remoteValidationId.name to response)
        // Only the result type is used: StrideSuccess means valid and StrideFailure means invalid,
        // and no failure detail is kept.
        return when (strideGuideRepository.saveProfile(mapWithResponse)) {
            is StrideSuccess -> true
            is StrideFailure -> false
        }
    }
}
