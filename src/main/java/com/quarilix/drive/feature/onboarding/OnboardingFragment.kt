package com.quarilix.drive.feature.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.navigateToStrideGuideProfiling
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import com.quarilix.drive.feature.tour.TourActivity
import javax.inject.Inject

class OnboardingFragment : Fragment(), MavericksView, Injectable {
    companion object {
        /**
         * This is the delay before the carousel moves to the next slide.
         */
        const val CAROUSEL_SLIDE_DURATION: Long = 3000
    }

    @Inject
    lateinit var appComponent: AppComponent

    private val viewModel: OnboardingViewModel by fragmentViewModel()

    @Inject lateinit var viewModelFactory: OnboardingViewModel.Factory

    @Inject lateinit var onboardingRepository: OnboardingRepository

    @Inject lateinit var userEventsManager: UserEventsManager

    /**
     * Throws if the fragment is detached or hosted by any activity other than OnboardingActivity.
     */
    val containingActivity: OnboardingActivity
        get() = activity as OnboardingActivity

    /**
     * This is read fresh from the activity intent on every access. It falls back to a default
     * OnboardingArgs when the extra is absent.
     */
    val onboardingArgs: OnboardingArgs
        get() = (
            containingActivity.intent.extras?.getParcelable<OnboardingArgs>("onboarding_args")
                ?: OnboardingArgs()
            )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must be set before setupComponent() runs, because the Dagger builder reads it as
        // the parent component.
        appComponent = (context.applicationContext as StrideApplication).appComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        setContent {

            StrideTheme {
                val scaffoldState = rememberScaffoldState()

                Scaffold(
                    scaffoldState = scaffoldState,
                    snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }
                ) {
                    PreSignupScreen(
                        onTermsClick = {
                            navigateToExternalLink(
                                this@OnboardingFragment,
                                this@OnboardingFragment.getString(R.string.terms_link)
                            )
                        },
                        onPrivacyClick = {
                            navigateToExternalLink(
                                this@OnboardingFragment,
                                this@OnboardingFragment.getString(R.string.privacy_link)
                            )
                        },
                        onForgotPasswordClick = { email ->
                            navigate(
                                this@OnboardingFragment.findNavController(),
                                R.id.action_onboarding_to_forgot_password,
                                onboardingArgs.copy(email = email)
                            )
                        }
                    )
                }
            }
        }
    }

    override fun setupComponent() {
        DaggerOnboardingComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs again whenever the type changes. Only the login type logs LOGIN and may offer
        // one-tap sign-in.
        viewModel.onEach(OnboardingState::type) { type ->
            if (type == OnboardingState.Type.SIGNUP) {
                userEventsManager.onViewScreen(AnalyticsManager.Screen.SIGNUP)
            } else {
                userEventsManager.onViewScreen(AnalyticsManager.Screen.LOGIN)
                // A failed one-tap request is ignored, leaving the regular login form in place.
                if (containingActivity.showOneTap) {
                    containingActivity.oneTapClient.beginSignIn(containingActivity.beginRequest)
                        .addOnSuccessListener { result ->
                            val startIntentSenderForResult: IntentSender = result.pendingIntent.intentSender
                            containingActivity.startOneTapIntent(startIntentSenderForResult)
                        }
                        .addOnFailureListener {
                            // Don't do anything
                        }
                }
            }
        }

        // Loading and failure states are ignored here. Only a successful result triggers
        // navigation.
        viewModel.onEach(OnboardingState::processState) { state ->
            if (state is Success) {
                val deepLink = onboardingArgs.deepLink

                // Any other action leaves the user on this screen.
                when (state()) {
                    LoginAction.NAVIGATE_JOB_SELECTOR -> navigateToJobSelector(deepLink)
                    LoginAction.NAVIGATE_HOME -> navigateHome(deepLink)
                    LoginAction.NAVIGATE_TOUR_SPLASH -> navigateToTourSplash(deepLink)
                    LoginAction.NAVIGATE_GUIDE_PROFILING -> navigateToStrideGuideProfiling(containingActivity)
                    else -> {}
                }
            }
        }

        (requireActivity().application as StrideApplication).apply {
            // This is called after both observers are registered.
            setDrawReady()
        }
    }

    private fun navigateHome(deepLink: Uri?) {
        // With a deep link, the deep link replaces the home screen and this activity is not
        // finished.
        if (deepLink == null) {
            startActivity(EnterpriseActivity.newIntent(containingActivity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            containingActivity.finish()
        } else {
            navigateToDeepLink(deepLink)
        }
    }

    /**
     * Opens the given deep link with an ACTION_VIEW intent.
     */
    private fun navigateToDeepLink(deepLink: Uri) {
        startActivity(
            Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = deepLink
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }

    /**
     * Unlike home and tour, this always finishes the activity. The deep link travels as an extra,
     * even when null, so the job selector can handle it later.
     */
    private fun navigateToJobSelector(deepLink: Uri?) {
        startActivity(JobSelectorActivity.newIntent(containingActivity).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Records which activity launched the job selector.
            this.putExtra(
                "previous_activity",
                containingActivity::class.java.simpleName
            )
            this.putExtra(JobSelectorActivity.KEY_DEEP_LINK, deepLink)
        })
        containingActivity.finish()
    }

    /**
     * This follows the same rule as navigateHome: the tour only opens without a deep link, and the
     * activity is only finished then.
     */
    private fun navigateToTourSplash(deepLink: Uri?) {
        if (deepLink == null) {
            startActivity(TourActivity.newIntent(containingActivity).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            containingActivity.finish()
        } else {
            navigateToDeepLink(deepLink)
        }
    }

    /**
     * There is nothing to redraw here. The Compose content renders the screen, and state reactions
     * run through the onEach subscriptions.
     */
    override fun invalidate() {
    }

    /**
     * The email and password are stored before submit() so that the submission uses the one-tap
     * credentials.
     */
    fun handleOneTapLogin(email: String, password: String) {
        viewModel.setEmail(email)
        viewModel.setPassword(password)
        viewModel.submit()
    }
}
