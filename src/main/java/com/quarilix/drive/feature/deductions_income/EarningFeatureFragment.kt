package com.quarilix.drive.feature.deductions_income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class EarningFeatureFragment : BaseFragment() {

    // The view is built with Compose, so there is no layout resource.
    override val layoutId = 0

    private val viewModel: EarningFeatureViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var viewModelFactory: EarningFeatureViewModel.Factory

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                EarningFeatureModulesScreen()
            }
        }
    }

    private fun setResultForAddIncome() {
        // The listener must use the same "ADD_INCOME" key. The empty bundle means only arrival
        // carries the signal.
        setFragmentResult(
            "ADD_INCOME",
            bundleOf()
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityViewModel.hideToolbar()
        // selectSubscribe fires only when addIncome changes, so a repeated emitAddIncome() while
        // it is already true sends no second result.
        viewModel.selectSubscribe(EarningFeatureState::addIncome) { addIncome ->
            if (addIncome) {
                // Set the result before popping so the screen underneath gets "ADD_INCOME" once it
                // is back on top.
                setResultForAddIncome()
                popBackStack()
            }
        }
    }

    data class EarningFeatureState(
        val addIncome: Boolean = false
    ) : MavericksState

    class EarningFeatureViewModel(
        initialState: EarningFeatureState
    ) : BaseViewModel<EarningFeatureState>(initialState) {

        fun emitAddIncome() {
            // Replacing the whole state is equivalent to copy() while addIncome is the only field.
            setState { EarningFeatureState(addIncome = true) }
        }

        companion object : BaseViewModelFactory<EarningFeatureFragment, EarningFeatureViewModel, EarningFeatureState>() {
            override fun injectCallback(state: EarningFeatureState): (EarningFeatureFragment) -> EarningFeatureViewModel {
                // Mavericks builds the view model through this fragment's injected factory, so
                // viewModelFactory must be injected before viewModel is first read, or the
                // lateinit access throws.
                return { it.viewModelFactory.create(state) }
            }
        }

        interface Factory {
            fun create(initialState: EarningFeatureState): EarningFeatureViewModel
        }
    }

    companion object {
        const val GUIDELINE_PERCENTAGE = 0.4f
    }
}
