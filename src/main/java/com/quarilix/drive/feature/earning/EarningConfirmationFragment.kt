/*
 * Shows an earning confirmation screen built in Compose and turns the view model's navigation
 * event into a fragment result followed by one or two back-stack pops. setupComponent supplies the
 * injected dependencies, and onCreateView builds the content in code. onViewCreated then hides the
 * activity toolbar, reports the screen view to the view model and subscribes to the navigation
 * event together with the earning. Edit and create send a "RESTART" result and pop once.
 * Estimation, deduction and every other destination pop twice, so their result is handled by a
 * screen further down the stack.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class EarningConfirmationFragment : BaseFragment() {

    private val viewModel: EarningConfirmationViewModel by fragmentViewModel()

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var viewModelFactory: EarningConfirmationViewModel.Factory

    @Inject
    lateinit var earningsRepository: EarningsRepository

    @Inject
    lateinit var irsRepository: IrsRepository

    /**
     * No layout resource is used here, since onCreateView builds a ComposeView in code instead.
     */
    override val layoutId = 0

    override fun setupComponent() {
        DaggerViewComponent
            .builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    companion object {
        const val RESULT_FRAGMENT_ESTIMATION = "ESTIMATION"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                EarningConfirmationScreen()
            }
        }
    }

    // Leaves both this screen and the one below it
    private fun popBackStacks() {
        popBackStack()
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.hideToolbar()
        viewModel.onViewScreen()

        // The callback receives the destination and the earning together, and a null destination
        // does nothing.
        viewModel.selectSubscribe(EarningDetailState::navigationEvent, EarningDetailState::earning) { destination, earning ->
            destination?.let {
                when (it) {
                    EarningDetailState.Destination.EDIT -> {
                        // Edit puts the earning id under "BUNDLED", while create sends an empty
                        // bundle under the same key, so a receiver can tell the two cases apart by
                        // whether the id is present.
                        setFragmentResult(
                            "RESTART",
                            bundleOf(
                                "BUNDLED" to earning.id
                            )
                        )
                        popBackStack()
                    }
                    EarningDetailState.Destination.CREATE -> {
                        setFragmentResult("RESTART", bundleOf())
                        popBackStack()
                    }
                    EarningDetailState.Destination.ESTIMATION -> {
                        // The earning's date is sent as its time value under the "ESTIMATION" key.
                        setFragmentResult(
                            RESULT_FRAGMENT_ESTIMATION,
                            bundleOf(
                                "ESTIMATION" to earning.date.time
                            )
                        )
                        popBackStacks()
                    }
                    EarningDetailState.Destination.DEDUCTION -> {
                        setFragmentResult(
                            "DEDUCTION",
                            bundleOf(
                            )
                        )
                        popBackStacks()
                    }
                    else -> {
                        // Unlisted destinations send no result and still pop two screens.
                        popBackStacks()
                    }
                }
            }
        }
        // When a "FINISH" result arrives, this screen pops itself once.
        setFragmentResultListener("FINISH") { _, _ ->
            popBackStack()
        }
    }
}
