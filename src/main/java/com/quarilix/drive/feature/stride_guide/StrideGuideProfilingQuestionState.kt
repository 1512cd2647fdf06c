package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion

/**
 * @param currentResponsesMap local responses entered by the user, keyed by their question.
 * @param isCurrentResponsesValidated state of the validation of the current responses.
 */
data class StrideGuideProfilingQuestionState(
  val currentResponsesMap: Map<Question, String> = mapOf(),
  val isCurrentResponsesValidated: Async<Boolean> = Uninitialized,
) : MavericksState {
  /**
   * Any validation result, including Loading or Success, disables the button until it is
   * Uninitialized again. An empty map passes.
   */
  val nextButtonEnabled: Boolean =
    passesSimpleValidation(currentResponsesMap) && isCurrentResponsesValidated is Uninitialized

  /**
   * A select answer must be non-empty, and a text answer needs at least minimumResponseLength
   * characters.
   */
  private fun passesSimpleValidation(currentResponsesMap: Map<Question, String>) =
    currentResponsesMap.all { entry ->
      when (entry.key) {
        is SingleSelectQuestion -> entry.value.isNotEmpty()
        is SimpleTextQuestion -> entry.value.length >= (entry.key as SimpleTextQuestion).minimumResponseLength
      }
    }
}
