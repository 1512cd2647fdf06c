/*
 * Runs the profiling flow by showing whatever screen the MvRx view model reports and turning its
 * finish state into activity changes. In onCreate, two state subscriptions drive everything. The
 * first watches currentScreen: it restyles the toolbar and moves the nav host to the destination
 * for that screen type. The second watches profilingFinishedNavigation and leaves for home or the
 * tour. Back presses go through viewModel.back(), and its result decides whether an exit
 * confirmation dialog appears.
 */
package com.quarilix.drive.feature.stride_guide

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.viewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseUserSessionActivity
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.navigateToLogin
import com.quarilix.drive.data.model.stride_guide.JobSelector
import com.quarilix.drive.data.model.stride_guide.JobSelectorOutro
import com.quarilix.drive.data.model.stride_guide.ProfilingQuestionScreen
import com.quarilix.drive.data.model.stride_guide.SimpleContentScreen
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfilingScreen
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.ActivityStrideGuideProfilingBinding
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingState.GuideCompleteNavigation
import com.quarilix.drive.feature.tour.TourActivity
import javax.inject.Inject

class StrideGuideProfilingActivity : BaseUserSessionActivity(), MvRxView {
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var strideGuideProfilingViewModelFactory: StrideGuideProfilingViewModel.Factory

    private val viewModel: StrideGuideProfilingViewModel by viewModel()
    lateinit var binding: ActivityStrideGuideProfilingBinding

    /**
     * Left empty because rendering happens only through the selectSubscribe callbacks set up in
     * onCreate.
     */
    override fun invalidate() {
    }

    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Looked up on every access rather than cached, so the layout set in onCreate must contain
     * nav_host_profiling before any navigation.
     */
    private val navController: NavController
        get() =
            findNavController(R.id.nav_host_profiling)

    private fun setToolbar(screen: StrideGuideProfilingScreen) {
        // The intro/outro check comes first, so it wins even when the screen is a JobSelector or
        // question screen. Screen types matching no branch leave the toolbar as it was.
        when {
            viewModel.isMainIntro() || viewModel.isMainOutro() -> {
                setToolbar(null) {}
            }

            screen is JobSelector || screen is ProfilingQuestionScreen -> {
                setToolbar(Color.WHITE) {
                    viewModel.back()
                }
            }

            screen is SimpleContentScreen || screen is JobSelectorOutro -> {
                setToolbar(getColor(R.color.blue_dark)) {
                    viewModel.back()
                }
            }
        }
    }

    /**
     * A null color removes the back icon. Otherwise the back drawable is tinted with SRC_ATOP,
     * which keeps its shape but paints it in the given color. The click listener is replaced on
     * every call, including the no-op one used for intro/outro.
     */
    private fun setToolbar(color: Int?, listener: (view: View) -> Unit) {
        binding.toolbar.apply {
            if (color != null) {
                navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_back_button)
                navigationIcon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            } else {
                navigationIcon = null
            }

            setNavigationOnClickListener {
                listener(it)
            }
        }
    }

    private fun logoutUserAndNavigateToLogin() {
        userManager.logout()
        navigateToLogin(null)
    }

    private fun navigateHome() {
        val intent = EnterpriseActivity.newIntent(this)
        // CLEAR_TOP with NEW_TASK, plus finish(), keeps this profiling activity from staying
        // behind the new screen.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun navigateToScreen(currentScreen: StrideGuideProfilingScreen) {
        // JobSelectorOutro and SimpleContentScreen share the content destination, and the fragment
        // there is expected to read the screen from state.
        when (currentScreen) {
            is JobSelector -> navController.navigate(R.id.action_to_guide_profiling_job_selector)
            is JobSelectorOutro, is SimpleContentScreen -> navController.navigate(R.id.action_to_guide_profiling_content)
            is ProfilingQuestionScreen -> navController.navigate(R.id.action_to_guide_profiling_profiling_question)
        }
    }

    private fun navigateToTour() {
        val intent = TourActivity.newIntent(this)
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // back() is always called for its effect on state. Only a true result shows the exit
        // dialog, and a false result falls through to the default back handling.
        if (viewModel.back()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.exit_update_profile_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    if (userManager.hasCompletedOnboardingProfiling) {
                        navigateHome()
                    } else {
                        logoutUserAndNavigateToLogin()
                    }
                }
                .setNegativeButton(R.string.no, null)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrideGuideProfilingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.selectSubscribe(
            StrideGuideProfilingState::profilingFinishedNavigation
        ) { profilingFinishedNavigation ->
            when (profilingFinishedNavigation) {
                // Any other value, including null, is ignored, so the activity stays on the
                // profiling flow.
                GuideCompleteNavigation.HOME -> navigateHome()
                GuideCompleteNavigation.TOUR -> navigateToTour()
                else -> {}
            }
        }

        viewModel.selectSubscribe(StrideGuideProfilingState::currentScreen) { currentScreen ->
            currentScreen ?: return@selectSubscribe
            // The toolbar is updated before navigating, so its style already matches the new
            // screen.
            setToolbar(currentScreen)
            navigateToScreen(currentScreen)
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras. The view model derives its starting state without
         * input from this intent.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, StrideGuideProfilingActivity::class.java)
        }
    }
}
