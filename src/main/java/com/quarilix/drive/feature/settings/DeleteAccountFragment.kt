/*
 * Shows the delete-account screen, whose one button opens an in-app support conversation about
 * deleting the account. Dependencies come from the user component in setupComponent. onViewCreated
 * sets the title in the activity's toolbar and wires the button. Each click sets up the Zendesk
 * SDK with an anonymous identity keyed by the user's email, builds a request configuration and
 * starts the messaging activity with the Support engine.
 */
package com.quarilix.drive.feature.settings

import android.os.Bundle
import android.view.View

import com.airbnb.mvrx.activityViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.DeleteAccountFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel

import javax.inject.Inject

import zendesk.classic.messaging.MessagingActivity
import zendesk.configurations.Configuration
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.SupportEngine
import zendesk.support.request.RequestActivity

class DeleteAccountFragment : BaseFragment() {

    override val layoutId = R.layout.delete_account_fragment
    private val binding: DeleteAccountFragmentBinding by viewBinding(DeleteAccountFragmentBinding::bind)
    /**
     * Scoped to the host activity, so the title set here shows in the activity's shared toolbar,
     * not in a fragment-local one.
     */
    private val toolbarViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject
    lateinit var userManager: UserManager
    @Inject lateinit var userEventsManager: UserEventsManager

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back from the messaging activity logs another screen
        // view.
        userEventsManager.onViewScreen(AnalyticsManager.Screen.DELETE_ACCOUNT)
    }

    override fun setupComponent() {
        DaggerViewComponent
            .builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarViewModel.setToolbarTitle(getString(R.string.delete_account))
        binding.deleteAccountButton.setOnClickListener {
            // Runs on every click, so the SDK setup happens before the configuration and engine
            // below are built.
            configureZendesk()

            // The subject string resource takes the user's email as its format argument. The tags
            // mark the request as coming from the Android app.
            val requestListConfiguration: Configuration = RequestActivity.builder()
                .withRequestSubject(getString(R.string.delete_account_email_subject, userManager.email()))
                .withTags("mobile", "android")
                .config()

            startActivity(MessagingActivity.builder().withEngines(SupportEngine.engine())
                .intent(requireContext(), requestListConfiguration))
        }
    }

    /**
     * Order matters here: the core SDK is initialized first, then the identity is set on it, and
     * Support is initialized last from that same configured instance.
     */
    private fun configureZendesk() {
        Zendesk.INSTANCE.init(requireActivity(), getString(R.string.zendesk_url), getString(R.string.zendesk_app_id), getString(R.string.zendesk_client_id))

        Zendesk.INSTANCE.setIdentity(AnonymousIdentity
            .Builder()
            .withEmailIdentifier(userManager.email())
            .build())

        Support.INSTANCE.init(Zendesk.INSTANCE)
    }
}
