package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.util.getStringValue
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class AddMileageFragment : BaseFragment() {

    /**
     * Zero because onCreateView builds the view as a ComposeView instead of inflating a layout.
     */
    override val layoutId: Int = 0

    val viewModel: AddMileageViewModel by fragmentViewModel()
    val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var viewModelFactory: AddMileageViewModel.Factory

    @Inject
    lateinit var professionRepository: ProfessionRepository

    @Inject
    lateinit var irsRepository: IrsRepository

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AddMileageContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.hideToolbar()
        // Runs on every asyncState change; only Success navigates, so loading and failure states
        // leave the form on screen.
        viewModel.onEach(AddMileageState::asyncState) {
            if (it is Success) {
                // Set before navigating, so listeners for DEDUCTION_REFRESH are told about the
                // saved entry even if the user never returns here.
                setFragmentResult("DEDUCTION_REFRESH", bundleOf())
                val mileage: Mileage = it()
                navigate(
                    AddMileageFragmentDirections.actionAddMileageToConfirmation(
                        value = mileage.distanceMiles.getStringValue(3, 0, false),
                        deductionAmount = mileage.finalDeduction.toString()
                    )
                )
            }
        }
        setFragmentResultListener("MC_ENTRY") { _, _ ->
            viewModel.reset()
        }
        // The MC_ keys come from other screens; the deductions and complete keys are passed on
        // under this fragment's own keys.
        setFragmentResultListener("MC_DEDUCTIONS") { _, _ ->
            setFragmentResult(
                RESULT_DEDUCTIONS,
                bundleOf("NAVIGATION_STATE" to 0)
            )
            // The result is set first, so the screen below already holds it when this one is
            // popped.
            popBackStack()
        }
        setFragmentResultListener("MC_COMPLETE") { _, _ ->
            setFragmentResult(RESULT_REFRESH, bundleOf())
            popBackStack()
        }
    }

    /**
     * Keys that screens opening this fragment listen on.
     */
    companion object {
        const val RESULT_REFRESH = "AM_REFRESH"
        const val RESULT_DEDUCTIONS = "AM_DEDUCTIONS"
    }
}
