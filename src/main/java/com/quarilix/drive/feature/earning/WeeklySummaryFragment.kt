/*
 * Shows the weekly summary as a Compose screen inside a fragment and injects its view-model
 * factory and repositories through a Dagger view component built from the user component. When the
 * view is created, it hides the shared activity toolbar. It then watches the view model's
 * navigateToDeduction flag. Once the flag is true, the fragment posts a result under the deduction
 * key and leaves the back stack, so whoever listens for that key learns the user chose to go to
 * deductions.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class WeeklySummaryFragment : BaseFragment() {

    private val viewModel: WeeklySummaryViewModel by fragmentViewModel()

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var viewModelFactory: WeeklySummaryViewModel.Factory

    @Inject
    lateinit var earningsRepository: EarningsRepository

    @Inject
    lateinit var irsRepository: IrsRepository
    
    /**
     * No layout resource is used here, because onCreateView builds the view in code.
     */
    override val layoutId: Int = 0

    override fun setupComponent() = DaggerViewComponent.builder()
        .userComponent(userComponent)
        .build()
        .inject(this)

    /**
     * Returns a ComposeView instead of inflating XML, so the whole UI of this fragment is the
     * WeeklySummaryScreen composable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                WeeklySummaryScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the enterprise toolbar
        activityViewModel.hideToolbar()

        // The callback runs only for this one state property, and a false value does nothing. The
        // result is set before popping so it is already queued when the previous destination
        // resumes.
        viewModel.selectSubscribe(WeeklySummaryState::navigateToDeduction) { navigateToDeduction ->
            if (navigateToDeduction) {
                // The bundle is empty because the key alone is the signal.
                setFragmentResult(FRAGMENT_RESULT_DEDUCTION, bundleOf())
                popBackStack()
            }
        }
    }

    companion object {
        /**
         * Listeners must register for this exact key to receive the deduction result.
         */
        const val FRAGMENT_RESULT_DEDUCTION = "DEDUCTION"
    }
}
