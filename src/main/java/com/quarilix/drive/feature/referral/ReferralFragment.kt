/*
 * Shows the referral screen and turns a referral link from ReferralViewModel into an outgoing
 * share intent. The share button only notifies the view model, and the link comes back through
 * ReferralState.url, which invalidate reads on each state change. A successful url launches the
 * send intent and a failed one shows the general error dialog. Either way, onUrlHandled is called
 * afterwards.
 */
package com.quarilix.drive.feature.referral

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.error.showGeneralErrorDialog
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.IntentUtil
import com.quarilix.drive.databinding.ReferralFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class ReferralFragment : BaseFragment() {

    /**
     * Set by setupComponent through the user-scoped Dagger component, so injection must happen
     * before anything reads it.
     */
    @Inject
    lateinit var viewModelFactory: ReferralViewModel.Factory

    override val layoutId = R.layout.referral_fragment
    private val binding by viewBinding(ReferralFragmentBinding::bind)

    private val viewModel: ReferralViewModel by fragmentViewModel()
    /**
     * Scoped to the host activity, so the title set here appears on the activity's shared toolbar.
     */
    private val toolbarViewModel: EnterpriseActivityViewModel by activityViewModel()

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Runs on every state change, so each one-shot branch reports onUrlHandled; if url stayed
     * Success, each later invalidate would launch the share again.
     */
    override fun invalidate() = withState(viewModel) { state ->
        super.invalidate()
        when (val url = state.url) {
            is Uninitialized -> {
                // Have not started initialization yet
            }
            is Loading -> {
                // Do nothing
            }
            is Success -> {
                launchReferralIntent(url())
                viewModel.onUrlHandled()
            }
            is Fail -> {
                // A detached fragment has no context, so no dialog appears, but the failure is
                // still marked handled.
                context?.showGeneralErrorDialog()
                viewModel.onUrlHandled()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        viewModel.onViewScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shareStride = getString(R.string.share_stride)
        toolbarViewModel.setToolbarTitle(shareStride)

        // The link is not shared here; it arrives later through state.url and invalidate.
        binding.shareMyLink.setOnClickListener { viewModel.onShareClicked() }
    }

    private fun launchReferralIntent(url: String) {
        // With no activity nothing launches, yet the caller still marks the url handled.
        activity?.let {
            startActivity(
                IntentUtil.Builder(it)
                    .send()
                    .text(getString(R.string.referral_branch_link_text, url))
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .build()
                    .intent()
            )
        }
    }
}
