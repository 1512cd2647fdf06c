/*
 * Shows one group of profiling questions, collects the answers and moves the flow forward once
 * they pass validation. The activity-scoped view model holds the current screen and the saved
 * responses. When the screen is a question group, the fragment seeds the fragment-scoped view
 * model with that group and the saved answers, then builds the list with Epoxy. Answer edits go
 * only to the fragment view model until the next button's validation succeeds. On success, the
 * answers are copied into the activity view model and it advances to the next screen.
 */
package com.quarilix.drive.feature.stride_guide

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.view.stride_guide.ProfilingQuestionGroupHeaderModel_
import com.quarilix.drive.common.ui.view.stride_guide.SimpleTextProfilingQuestionModel_
import com.quarilix.drive.common.ui.view.stride_guide.SingleSelectProfilingQuestionModel_
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.stride_guide.ProfilingQuestionScreen
import com.quarilix.drive.data.model.stride_guide.Question
import com.quarilix.drive.data.model.stride_guide.QuestionGroup
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion
import com.quarilix.drive.databinding.FragmentStrideGuideProfilingQuestionBinding
import javax.inject.Inject

class StrideGuideProfilingQuestionFragment : BaseStrideGuideFragment() {
    @Inject
    lateinit var userEventsManager: UserEventsManager
    @Inject
    lateinit var strideGuideProfilingQuestionViewModelFactory:
        StrideGuideProfilingQuestionViewModel.Factory

    private val binding: FragmentStrideGuideProfilingQuestionBinding by viewBinding(
        FragmentStrideGuideProfilingQuestionBinding::bind
    )
    private val viewModel: StrideGuideProfilingViewModel by activityViewModel()
    private val fragmentViewModel: StrideGuideProfilingQuestionViewModel by fragmentViewModel()

    /**
     * Reads a fresh snapshot of the activity state on every access, so the value is never cached.
     */
    private val responses: Map<Question, String>
        get() = withState(viewModel) { it.responses }

    override val layoutId: Int get() {
        return R.layout.fragment_stride_guide_profiling_question
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that userEventsManager is set before the onViewCreated callbacks
        // and list listeners use it.
        setupComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires each time currentScreen changes. Because saved responses are passed in, a group
        // shown again starts with its earlier answers. Any other screen type is only logged and
        // leaves the list as it was.
        viewModel.onEach(StrideGuideProfilingState::currentScreen) { currentScreen ->
            if (currentScreen is ProfilingQuestionScreen) {
                fragmentViewModel.setCurrentQuestionGroup(
                    currentScreen.questionGroup,
                    responses
                )
                renderViews(currentScreen.questionGroup)
            } else {
                logger.e("Current screen is not ProfilingQuestionScreen: $currentScreen")
            }
        }

        fragmentViewModel.onEach(StrideGuideProfilingQuestionState::nextButtonEnabled) {
            binding.nextButton.isEnabled = it
        }

        // On success, the order matters: the group id is logged first. The answers are then stored
        // in the shared state before next(), so later screens see them. Uninitialized and Loading
        // do nothing.
        fragmentViewModel.onEach(StrideGuideProfilingQuestionState::isCurrentResponsesValidated) { async ->
            when (async) {
                is Success -> {
                    withState(viewModel) {
                        (it.currentScreen as? ProfilingQuestionScreen)?.questionGroup
                    }?.also {
                        userEventsManager.onQuestionNext(it.id)
                    }
                    viewModel.updateResponses(fragmentViewModel.currentResponsesMap)
                    viewModel.next()
                    fragmentViewModel.onValidResponses()
                }

                is Fail -> {
                    // The dialog appears only when the error has a message, but onInvalidResponse
                    // runs either way.
                    async.error.message?.also(::showErrorMessage)
                    fragmentViewModel.onInvalidResponse()
                }

                Uninitialized, is Loading -> {
                    // nothing
                }
            }
        }
    }

    private fun renderViews(questionGroup: QuestionGroup) {
        // Rebuilds the whole list for the group: the header first, then the questions in order.
        // Question types other than the two handled add no row.
        binding.recyclerView.withModels {
            renderProfilingQuestionGroupHeader(questionGroup.title, questionGroup.subtitle)

            for (question in questionGroup.questions) {
                when (question) {
                    is SingleSelectQuestion -> renderSingleSelectQuestion(this, question)
                    is SimpleTextQuestion ->
                        renderSimpleTextQuestion(
                            this, question, getSimpleTextResponse(question)
                        )
                    else -> {
                    }
                }
            }
        }

        // The listener is set again on every render. Tapping next only starts validation; the
        // result arrives through isCurrentResponsesValidated.
        binding.nextButton.setOnSingleClickListener {
            fragmentViewModel.validateSimpleTextResponses()
        }
    }

    private fun getSimpleTextResponse(questionId: Question): String {
        // A question with no stored answer yields an empty string, so its text field starts blank.
        return withState(viewModel) { state -> state.responses[questionId] ?: "" }
    }

    private fun renderSimpleTextQuestion(
        epoxyController: EpoxyController,
        question: SimpleTextQuestion,
        text: String
    ) {
            // Building the id from question.id gives each row a stable identity across rebuilds.
            // Each keystroke updates only the fragment view model.
            SimpleTextProfilingQuestionModel_()
                .id("profiling-question-${question.id}")
                .question(question)
                .text(text)
                .onTextChangedListener { newText -> fragmentViewModel.updateCurrentResponses(question, newText) }
            .addTo(epoxyController)
    }

    private fun renderSingleSelectQuestion(
        epoxyController: EpoxyController,
        question: SingleSelectQuestion
    ) {
        // A tap both logs the chosen question and response and records the response id as that
        // question's answer string.
        SingleSelectProfilingQuestionModel_()
            .id("profiling-question-${question.id}")
            .question(question)
            .responses(question.responses)
            .showResponsesVertically(question.showResponsesVertically)
            .listener { questionId, responseId ->
                userEventsManager.onResponseClick(
                    questionId,
                    responseId
                )
                fragmentViewModel.updateCurrentResponses(question, responseId)
            }
            .addTo(epoxyController)
    }

    private fun showErrorMessage(errorMessage: String) {
        // Nothing is shown if the fragment is detached and has no context. The OK button has no
        // listener, so it only dismisses the dialog.
        context?.also {
            AlertDialog.Builder(it)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}

/**
 * Adds a profiling question group header with the given title and subtitle to this controller.
 */
fun EpoxyController.renderProfilingQuestionGroupHeader(title: String, subtitle: String) {
  // The id is made from the title and subtitle, so two headers with identical text in one
  // controller would share an id.
  add(
    ProfilingQuestionGroupHeaderModel_().id("header-$title-$subtitle")
      .title(title)
      .subtitle(subtitle)
  )
}
