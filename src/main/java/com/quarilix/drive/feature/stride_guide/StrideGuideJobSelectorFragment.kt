/*
 * Shows a selectable list of professions as one step of a multi-step profiling flow, and moves to
 * the next step once the selection is saved. The fragment-scoped JobSelectorViewModel loads the
 * professions, tracks the selection and saves it. The activity-scoped
 * StrideGuideProfilingViewModel is shared across the steps and advances the flow. Observers set up
 * in onViewCreated turn each Async request state into Epoxy models or an error dialog. The next
 * button starts the save, and a successful save calls next() on the shared model.
 */
package com.quarilix.drive.feature.stride_guide

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.error.showGeneralErrorDialog
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.view.dialog.ProgressDialogModel_
import com.quarilix.drive.common.ui.view.job_selector.ProfessionListItemModel_
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.databinding.FragmentStrideGuideProfilingQuestionBinding
import com.quarilix.drive.feature.job_selector.JobSelectorState
import com.quarilix.drive.feature.job_selector.JobSelectorViewModel
import javax.inject.Inject

class StrideGuideJobSelectorFragment : BaseStrideGuideFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_stride_guide_profiling_question

    private val binding by viewBinding(FragmentStrideGuideProfilingQuestionBinding::bind)
    @Inject lateinit var userEventsManager: UserEventsManager
    @Inject lateinit var jobSelectorViewModelFactory: JobSelectorViewModel.Factory
    private val viewModel: JobSelectorViewModel by fragmentViewModel()
    private val sharedViewModel: StrideGuideProfilingViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewScreen()
        binding.nextButton.setOnSingleClickListener {
            viewModel.saveSelectedProfessions()
        }

        // Both this observer and the selectedProfessions observer below write
        // nextButton.isEnabled, so whichever fires later sets the button's state.
        sharedViewModel.onEach(StrideGuideProfilingState::isNextButtonEnabled) {
            binding.nextButton.isEnabled = it
        }

        // Fires when either property changes, but the list is drawn only while the request is
        // Success.
        viewModel.onEach(
            JobSelectorState::professionRequest,
            JobSelectorState::professionList
        ) { request: Async<List<Profession>>,
            professionList: List<Profession> ->
            when {
                request is Success -> {
                    binding.recyclerView.withModels {
                        val title = resources.getString(R.string.job_selector_title)
                        val subtitle = resources.getString(
                            R.string.job_selector_stride_guide_subtitle
                        )
                        renderProfilingQuestionGroupHeader(title, subtitle)
                        renderProfessionList(professionList)
                    }
                }

                // Uninitialized is grouped with Loading so the spinner shows before getProfessions
                // starts the fetch.
                request is Loading || request is Uninitialized -> {
                    binding.recyclerView.withModels {
                        renderProgressDialog()
                    }
                }

                // A failure shows a dialog but leaves the current models in place, and `context?`
                // skips the dialog when the fragment is detached.
                request is Fail -> {
                    context?.also { it.showGeneralErrorDialog() }
                }
            }
        }
        viewModel.onEach(JobSelectorState::saveSelectedProfessionsRequest) {
            when {
                // Advancing happens only after the save succeeds, not on the button click itself.
                it is Success -> {
                    sharedViewModel.next()
                }

                it is Fail -> {
                    context?.also { it.showGeneralErrorDialog() }
                }
            }
        }
        viewModel.onEach(JobSelectorState::selectedProfessions) {
            binding.nextButton.isEnabled = !it.isEmpty()
        }
        // The fetch starts after all observers are registered, so every state it produces reaches
        // them.
        viewModel.getProfessions()
    }

    /**
     * Each item's checked state is read from the view model when the models are built, not from
     * the observed professionList.
     */
    private fun EpoxyController.renderProfessionList(
        professionList: List<Profession>
    ) {
        // Combining id and name in the model id keeps each item's identity stable across rebuilds.
        professionList.forEach { profession ->
            ProfessionListItemModel_()
                .id("profession-${profession.id}-${profession.name}")
                .name(profession.displayName)
                .subtitle(profession.subtitle)
                .checked(viewModel.isProfessionSelected(profession))
                .containerClickListener { isChecked: Boolean ->
                    if (isChecked) {
                        viewModel.selectProfession(profession)
                    } else {
                        viewModel.unselectProfession(profession)
                    }
                    // The professionList observer fires only when the request or the list changes,
                    // so a rebuild is requested here to redraw the checked state after a toggle.
                    this@renderProfessionList.requestModelBuild()
                }
                .addTo(this)
        }
    }

    /**
     * While loading, this fixed-id progress model takes the place of the whole list.
     */
    private fun EpoxyController.renderProgressDialog() {
        ProgressDialogModel_()
            .id("progress-dialog")
            .addTo(this)
    }

    override fun setupComponent() {
        DaggerViewComponent
            .builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
