package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.MileageRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class MileageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MileageViewModel.Factory

    @Inject
    lateinit var mileageRepository: MileageRepository

    @Inject
    lateinit var irsRepository: IrsRepository

    @Inject
    lateinit var professionRepository: ProfessionRepository

    /**
     * No layout resource is used because onCreateView builds a ComposeView instead.
     */
    override val layoutId: Int = 0

    val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    /**
     * Scoped to this fragment, while activityViewModel is shared with the hosting activity.
     */
    val viewModel: MileageViewModel by fragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply { setContent { MileageScreen() } }

    override fun setupComponent() {
        // Fills the @Inject fields from the user component, and viewModelFactory must be set
        // before viewModel is first read.
        DaggerViewComponent.builder().userComponent(userComponent).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.hideToolbar()
        // Refresh the deduction list after an edit or delete; a delete also closes this screen.
        viewModel.selectSubscribe(MileageState::deleteAsync, MileageState::editAsync) { deleteAsync, editAsync ->
            if (editAsync is Success) setFragmentResult("DEDUCTION_REFRESH", bundleOf())
            // The callback runs when either value changes, so an edit Success already seen can
            // post the refresh again.
            if (deleteAsync is Success) {
                // The result is set before popping so it is stored while this fragment's manager
                // is still current.
                setFragmentResult("DEDUCTION_REFRESH", bundleOf())
                popBackStack()
            }
        }
    }
}
