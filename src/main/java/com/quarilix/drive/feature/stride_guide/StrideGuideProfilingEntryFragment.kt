/*
 * Shows the entry screen of the profiling flow. On creation it asks an activity-scoped view model
 * to load the profiling screens for the question model id taken from the navigation arguments. On
 * each state change it shows the pull-to-refresh spinner while that request is loading.
 * Dependencies are injected through setupComponent from the user component.
 */
package com.quarilix.drive.feature.stride_guide

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.FragmentStrideGuideProfilingBinding
import javax.inject.Inject

class StrideGuideProfilingEntryFragment : BaseStrideGuideFragment() {

    override val layoutId: Int = R.layout.fragment_stride_guide_profiling
    private val binding by viewBinding(FragmentStrideGuideProfilingBinding::bind)
    /**
     * Scoped to the activity, so other fragments in the same activity share this state and the
     * screens it loads.
     */
    private val viewModel: StrideGuideProfilingViewModel by activityViewModel()
    private val args: StrideGuideProfilingEntryFragmentArgs by navArgs()

    @Inject lateinit var userEventsManager: UserEventsManager

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than on view creation, so when only the view is rebuilt, for
        // example on return from the back stack, the screens are not fetched again.
        viewModel.getProfilingScreens(args.questionModelId)
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) {
            // The spinner shows only while questionRequest is Loading; any other request state
            // hides it.
            binding.mainFragmentRefresh.isRefreshing = it.questionRequest is Loading
        }
    }
}
