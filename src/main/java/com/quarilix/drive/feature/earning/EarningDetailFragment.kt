/*
 * Shows one earning in a Compose screen and turns the view model's navigation events into
 * navigation-graph moves or fragment results. setupComponent fills the injected fields.
 * onViewCreated watches the state's event together with its earning. onResume reloads the earning
 * by its navigation-argument id and listens for results from screens opened on top of this one.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class EarningDetailFragment : BaseFragment() {

    @Inject
    lateinit var earningsRepository: EarningsRepository

    @Inject
    lateinit var irsRepository: IrsRepository

    @Inject
    lateinit var viewModelFactory: EarningDetailViewModel.Factory

    override val layoutId = 0

    private val viewModel: EarningDetailViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            EarningDetailScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityViewModel.hideToolbar()

        // The block runs when either value changes, but it acts only once the earning has a
        // non-empty id. This way EDIT always hands a loaded earning to the edit screen.
        viewModel.onEach(
            EarningDetailState::navigationEvent,
            EarningDetailState::earning
        ) { event, earning ->
            if (event != null && earning.id.isNotEmpty()) {
                when (event) {
                    EarningDetailState.Destination.ESTIMATION -> findNavController().navigate(
                        EarningDetailFragmentDirections.actionEarningDetailsToEstimatedTaxes()
                    )
                    EarningDetailState.Destination.EDIT -> findNavController().navigate(
                        EarningDetailFragmentDirections.actionEarningDetailsToEditEarning(
                            earning
                        )
                    )
                    // Sends an empty "DEDUCTION" result back to the screen underneath before
                    // leaving.
                    EarningDetailState.Destination.DEDUCTION -> {
                        setFragmentResult("DEDUCTION", bundleOf())
                        popBackStack()
                    }
                    else -> {
                        // Any other destination pops twice, closing this screen and the one below
                        // it.
                        popBackStack()
                        popBackStack()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made on screens pushed above this one.
        viewModel.refresh(navArgs<EarningDetailFragmentArgs>().value.earningId)

        // A "ESTIMATION" result only emits an event in the view model, so the actual navigation
        // still goes through the onEach block.
        setFragmentResultListener("ESTIMATION") { _, _ ->
            viewModel.emitNavigationToEstimate()
        }
        // Passes the finish on as "NAVIGATED" to the caller, then closes this screen.
        setFragmentResultListener("FINISH") { _, _ ->
            setFragmentResult("NAVIGATED", bundleOf())
            popBackStack()
        }
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
