package com.quarilix.drive.feature.mileage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.compose.StrideTheme

class MileageConfirmFragment : BaseFragment() {

    /**
     * Zero because onCreateView builds the ComposeView itself and no layout is inflated.
     */
    override val layoutId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            StrideTheme {
                ConfirmationScreen(
                    mileage = navArgs<MileageConfirmFragmentArgs>().value.distance,
                    money = navArgs<MileageConfirmFragmentArgs>().value.amount,
                    deductions = {
                        clearFragmentResult(RESULT_COMPLETE)
                        setFragmentResult(RESULT_DEDUCTIONS, bundleOf())
                        popBackStack()
                    },
                    entry = {
                        clearFragmentResult(RESULT_COMPLETE)
                        setFragmentResult(RESULT_ENTRY, bundleOf())
                        popBackStack()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted as soon as the view exists, so a plain back press still reports completion; a
        // button press later replaces it.
        setFragmentResult(RESULT_COMPLETE, bundleOf())
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Result keys shared with whichever fragment listens for them; renaming one silently breaks
     * delivery.
     */
    companion object {
        const val RESULT_ENTRY = "MC_ENTRY"
        const val RESULT_DEDUCTIONS = "MC_DEDUCTIONS"
        const val RESULT_COMPLETE = "MC_COMPLETE"
    }
}
