/*
 * Holds the answers for one group of profiling questions and checks them as a group.
 * setCurrentQuestionGroup seeds a response map with one entry per question, and
 * updateCurrentResponses overwrites entries as answers change. validateSimpleTextResponses reads
 * that map, sets isCurrentResponsesValidated to Loading and then to Success or Fail.
 * onValidResponses clears the answers and onInvalidResponse keeps them, and both return the status
 * to Uninitialized.
 */
package com.quarilix.drive.feature.stride_guide

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.QuestionGroup
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.source.strideguide.IsResponseValidUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StrideGuideProfilingQuestionViewModel(
    initialState: StrideGuideProfilingQuestionState,
    private val isResponseValidUseCase: IsResponseValidUseCase,
    private val userEventsManager: UserEventsManager
) : BaseViewModel<StrideGuideProfilingQuestionState>(initialState) {

    /**
     * Reads the state once per access, so validation works on the map as it was when the loop
     * started.
     */
    val currentResponsesMap: Map<Question, String>
        get() = withState(this) {
            it.currentResponsesMap
        }

    fun onInvalidResponse() {
        setState {
            copy(isCurrentResponsesValidated = Uninitialized)
        }
    }

    fun onValidResponses() {
        setState {
            copy(
                currentResponsesMap = emptyMap(),
                isCurrentResponsesValidated = Uninitialized
            )
        }
    }

    /**
     * Rebuilds the map from scratch, dropping the previous group's entries; any question without a
     * given response maps to an empty string, so every question in the group is still validated.
     */
    fun setCurrentQuestionGroup(questionGroup: QuestionGroup, responses: Map<Question, String>) {
        setState {
            copy(
                currentResponsesMap = questionGroup.questions.associateWith { question ->
                    responses[question] ?: ""
                }
            )
        }
    }

    fun updateCurrentResponses(question: Question, response: String) {
        setState {
            // Adding a pair whose key already exists replaces its value, so each question keeps
            // only its latest answer.
            val map = currentResponsesMap + (question to response)
            copy(currentResponsesMap = map)
        }
    }

    fun validateSimpleTextResponses(): Job = viewModelScope.launch {
        setState {
            copy(isCurrentResponsesValidated = Loading())
        }
        val errorMessages: MutableList<String> = mutableListOf()
        val validResponses = mutableListOf<Pair<Question, String>>()
        currentResponsesMap.forEach { (question, response) ->
            if (!isResponseValidUseCase(question, response)) {
                // A failed answer adds a message only when it is a SimpleTextQuestion with a
                // non-null errorMessage.
                val simpleTextQuestion = question as? SimpleTextQuestion
                simpleTextQuestion?.errorMessage?.let { errorMessages.add(it) }
                simpleTextQuestion?.let { userEventsManager.onSimpleTextValidationError(it) }
            } else {
                validResponses.add(question to response)
            }
        }
        if (errorMessages.isEmpty()) {
            // Responses are only reported once every answer in the group is valid
            validResponses.forEach { (question, response) ->
                userEventsManager.onResponseClick(
                    question.id, response
                )
            }
            setState {
                copy(isCurrentResponsesValidated = Success(true))
            }
        } else {
            setState {
                // Only the first collected message is shown; for example, failures with messages A
                // and then B give a Fail carrying A.
                copy(isCurrentResponsesValidated = Fail(Exception(errorMessages.first())))
            }
        }
    }

    companion object : BaseViewModelFactory<StrideGuideProfilingQuestionFragment, StrideGuideProfilingQuestionViewModel, StrideGuideProfilingQuestionState>() {
        /**
         * Creates the view model through the fragment's injected factory, which implements the
         * Factory interface below.
         */
        override fun injectCallback(
            state: StrideGuideProfilingQuestionState
        ): (StrideGuideProfilingQuestionFragment) -> StrideGuideProfilingQuestionViewModel = {
            it.strideGuideProfilingQuestionViewModelFactory.create(state)
        }
    }

    interface Factory {
        fun create(initialState: StrideGuideProfilingQuestionState): StrideGuideProfilingQuestionViewModel
    }
}
