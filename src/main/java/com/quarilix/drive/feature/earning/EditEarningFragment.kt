/*
 * Hosts the Compose screen for editing an earning, injects its dependencies, and turns the view
 * model's finished requests into navigation and fragment results. The navigation argument tells
 * the view model whether an existing earning is being shown. A RESTART result reloads the view
 * model. Each successful request first posts an INCOME_REFRESH result and then navigates according
 * to the action that finished.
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
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class EditEarningFragment : BaseFragment() {

    @Inject lateinit var earningsRepository: EarningsRepository

    @Inject lateinit var viewModelFactory: EditEarningViewModel.Factory

    private val viewModel: EditEarningViewModel by fragmentViewModel()

    private val activityViewModel by activityViewModel(EnterpriseActivityViewModel::class)

    // The view is built with Compose in onCreateView.
    override val layoutId: Int = 0

    /**
     * Read from the navigation arguments on every access; it is null when the screen was opened
     * without an earning.
     */
    val earning: Earning?
        get() = navArgs<EditEarningFragmentArgs>().value.earning

    companion object {
        const val RESULT_FRAGMENT_FINISH = "FINISH"
        const val RESULT_FRAGMENT_RESTART = "RESTART"
        const val RESULT_FRAGMENT_BUNDLE = "BUNDLED"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                EditEarningScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered again on every resume. A RESTART result carrying a string
        // under the BUNDLED key resets the view model with that string; any other RESTART result
        // resets it without one.
        setFragmentResultListener(RESULT_FRAGMENT_RESTART) { _, b ->
            b.getString(RESULT_FRAGMENT_BUNDLE, null)?.let { entity ->
                viewModel.reset(entity)
            } ?: viewModel.reset()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.hideToolbar()

        // True only when an earning with a non-null id was passed in.
        viewModel.onViewScreen(earning?.id != null)
        viewModel.selectSubscribe(
            EditEarningState::requestState,
            EditEarningState::id,
        ) { requestState, id ->
            if (requestState is Success) {
                // Sent before any navigation, so listeners refresh income whichever action
                // succeeded.
                setFragmentResult("INCOME_REFRESH", bundleOf())
                when (requestState.invoke()) {
                    EditEarningState.Action.CREATE -> {
                        // Assumes the state holds an id once a create succeeds; a null id throws
                        // here.
                        findNavController().navigate(
                            EditEarningFragmentDirections.actionEditEarningToConfirmation(id!!),
                        )
                    }
                    EditEarningState.Action.UPDATE -> {
                        popBackStack()
                    }
                    EditEarningState.Action.DELETE -> {
                        // Notifies the listener registered under FINISH that a delete completed,
                        // before this screen is popped.
                        setFragmentResult(RESULT_FRAGMENT_FINISH, bundleOf())
                        popBackStack()
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Fills the lateinit fields above from userComponent; they cannot be read before this runs.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
