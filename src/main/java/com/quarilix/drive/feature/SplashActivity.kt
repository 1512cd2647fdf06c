/*
 * Decides where a freshly launched app should go and keeps the system splash screen up while it
 * decides. onCreate wires up dependencies and starts a Branch session whose referral data feeds
 * acquisition attribution. onStart first waits for the remote config fetch and the guide profile
 * load to finish together, then routes the user. A logged-out user goes to onboarding. A logged-in
 * user triggers three concurrent status checks, and the combined SplashState picks one destination
 * by a fixed priority. Most remote calls are capped at one second and replaced by a default on
 * failure, so a slow network delays the splash rather than blocking it.
 */
package com.quarilix.drive.feature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.common.extension.navigateToStrideGuideProfiling
import com.quarilix.drive.common.ui.TransitionAnimation
import com.quarilix.drive.common.util.isDebugBuild
import com.quarilix.drive.common.util.shouldEnableCrashlytics
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.BranchReferringParams
import com.quarilix.drive.data.model.UpdateActivityResponse
import com.quarilix.drive.data.model.stride_guide.StrideGuideProfile
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.force_upgrade.ForceUpgradeActivity
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.feature.tour.TourActivity
import io.branch.referral.Branch
import io.reactivex.MaybeSource
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {
    /**
     * Nullable because the application may hold no user component; routeUser treats null the same
     * as logged out.
     */
    private var userComponent: UserComponent? = null
    private lateinit var userManager: UserManager
    private lateinit var appComponent: AppComponent

    private val transitionAnimation = TransitionAnimation.FADE

    /**
     * Converts Branch's JSONObject to a typed model by round-tripping it through its string form.
     * Attribution is reported only for a clicked link carrying both a non-empty campaign and a
     * non-empty channel.
     */
    private fun attributeAcquisitionChannel(referringParams: JSONObject) {
        try {
            val referringParams = Moshi.Builder()
                .build()
                .adapter(BranchReferringParams::class.java)
                .fromJson(referringParams.toString()) ?: throw IOException()

            if (referringParams.clickedBranchLink &&
                !referringParams.campaign.isNullOrEmpty() &&
                !referringParams.channel.isNullOrEmpty()
            ) {
                appComponent.userEventsManager().onAttributeAcquisitionChannel(
                    referringParams.campaign,
                    referringParams.channel
                )
            }
        } catch (exception: IOException) {
            logger.e(exception)
            if (shouldEnableCrashlytics()) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    // Gives up after one second and falls back to an empty response
    suspend fun checkUserStatus(userComponent: UserComponent): UpdateActivityResponse {
        // A timeout and an error both complete the Maybe empty, so awaitSingleOrNull yields null
        // and a default response is returned.
        return userComponent.gpsApi()
            .updateUserActivity()
            .toMaybe()
            .timeout(1L, TimeUnit.SECONDS, MaybeSource { e -> e.onComplete() })
            .onErrorResumeNext(MaybeSource { e -> e.onComplete() })
            .awaitSingleOrNull()
            ?: UpdateActivityResponse()
    }

    /**
     * The value is only awaited for its side effect; onStart discards it. A timeout or error
     * yields null instead of throwing.
     */
    suspend fun fetchFirebaseRemoteConfig(): Int? {
        return userManager.fetchFirebaseRemoteConfig(0)
            .toMaybe()
            .timeout(1L, TimeUnit.SECONDS, MaybeSource { e -> e.onComplete() })
            .onErrorResumeNext(MaybeSource { e -> e.onComplete() })
            .awaitSingleOrNull()
    }

    /**
     * True if any profession is selected. Errors, including the one-second timeout, map to true,
     * so a failed lookup never sends the user to the job selector.
     */
    suspend fun hasProfessions(userComponent: UserComponent): Boolean {
        return userComponent.legacyProfessionRepository()
            .getProfessionsSingle()
            .timeout(1, TimeUnit.SECONDS)
            .map { it.any { it.isSelected } }
            .onErrorReturn { true }
            .await()
    }

    private fun navigateHome() {
        val intent = EnterpriseActivity.newIntent(this).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
    }

    private fun navigateToForceUpgrade() {
        val intent = ForceUpgradeActivity.newIntent(this).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
    }

    private fun navigateToJobSelector() {
        val intent = JobSelectorActivity.newIntent(this).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
    }

    /**
     * Unlike the other navigations this one finishes the activity itself, because routeUser
     * returns before its own finish call on this path.
     */
    private fun navigateToOnboarding() {
        val intent = OnboardingActivity.newIntent(this).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
        finish()
        val enterAnimationResId = transitionAnimation.enterAnimationResId
        overridePendingTransition(enterAnimationResId, enterAnimationResId)
    }

    private fun navigateToTourStart() {
        val intent = TourActivity.newIntent(this).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
    }

    /**
     * Destinations are tried in a fixed priority. For example, with profiling done, a profession
     * selected and an unsupported client version, the user goes to force upgrade even if the tour
     * is pending.
     */
    private fun navigateWhenLoggedIn(state: SplashState) {
        val hasCompletedProfiling = userManager.hasCompletedOnboardingProfiling
        if (!hasCompletedProfiling) {
            this.navigateToStrideGuideProfiling()
            return
        }

        if (state.hasNotSelectedProfession) {
            navigateToJobSelector()
            return
        }

        val clientVersion = state.updateActivityResponse.clientVersion
        // A null client version, as in the default response, counts as supported.
        if (clientVersion?.isUnsupported == true) {
            navigateToForceUpgrade()
            return
        }

        if (state.shouldShowTour) {
            navigateToTourStart()
            return
        }

        navigateHome()
    }

    private suspend fun routeUser() {
        val userComponent = this.userComponent
        // A missing user component is treated the same as being logged out.
        if (!userManager.isLoggedIn() || userComponent == null) {
            navigateToOnboarding()
            return
        }

        // check user status
        val currentUserId = userManager.user()!!.id!!
        val state = requestLoggedInUserStatus(
            userId = currentUserId,
            userComponent = userComponent
        )
        navigateWhenLoggedIn(state)
        // Finishing here dismisses the splash, since its keep-on-screen condition never turns
        // false while the activity lives.
        finish()
        val enterAnimationResId = transitionAnimation.enterAnimationResId
        overridePendingTransition(enterAnimationResId, enterAnimationResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.appComponent = (application as StrideApplication).appComponent
        this.userComponent = (application as StrideApplication).userComponent
        this.userManager = appComponent.userManager()

        // Keep the splash screen shown until this activity finishes
        installSplashScreen().also { splashScreen ->
            splashScreen.setKeepOnScreenCondition { true }
        }

        Branch.sessionBuilder(this)
            .withCallback { referringParams, error ->
                if (error != null) {
                    logger.d(error.message)
                }
                if (referringParams != null) {
                    attributeAcquisitionChannel(referringParams)
                }
            }
            .init()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see the newest launch data
        // rather than the original one.
        this.intent = intent
    }

    override fun onStart() {
        super.onStart()

        if (isDebugBuild()) {
            Branch.enableLogging()
        }

        // route user flow
        lifecycleScope.launch {
            // Both jobs run concurrently, and routing waits for both. This means the profiling
            // flag set by setupStrideGuideProfile is in place before navigateWhenLoggedIn reads
            // it.
            val firebaseJob = launch { fetchFirebaseRemoteConfig() }
            val strideGuideJob = launch { setupStrideGuideProfile() }

            firebaseJob.join()
            strideGuideJob.join()

            routeUser()
        }
    }

    /**
     * This check has no timeout of its own, so it can hold the splash longer than the one-second
     * checks.
     */
    suspend fun checkUserFtux(userId: String): Boolean {
        return appComponent.shouldShowTourUseCase().invoke(userId).await()
    }

    private suspend fun requestLoggedInUserStatus(
        userId: String,
        userComponent: UserComponent,
    ): SplashState = coroutineScope {
        // All three checks start at once. The awaits below only collect the results, so the total
        // wait is roughly the slowest check rather than their sum.
        val hasProfessionsDeferred = async { hasProfessions(userComponent) }
        val updateActivityResponseDeferred = async { checkUserStatus(userComponent) }
        val ftuxDeferred = async { checkUserFtux(userId) }

        val updateActivityResponse = updateActivityResponseDeferred.await()
        val shouldShowTour = ftuxDeferred.await()
        val hasProfessions = hasProfessionsDeferred.await()

        return@coroutineScope SplashState(
            updateActivityResponse = updateActivityResponse,
            shouldShowTour = shouldShowTour,
            hasNotSelectedProfession = !hasProfessions
        )
    }

    suspend fun setupStrideGuideProfile() {
        // On timeout withTimeout throws a cancellation exception. Inside the launched job in
        // onStart this ends only that child, so routing still proceeds.
        withTimeout(1.toDuration(DurationUnit.SECONDS)) {
            when (val result = userComponent?.strideGuideRepository()?.getStrideGuideProfile()) {
                is StrideSuccess<StrideGuideProfile> -> {
                    val profile = result.result
                    // Stores the profile's shouldUserBeProfiled result as the profiling flag. Any
                    // non-success result, or a null user component, leaves the flag unchanged.
                    userManager.hasCompletedOnboardingProfiling = profile.shouldUserBeProfiled()
                }
                else -> return@withTimeout
            }
        }
    }

    companion object {
        private val logger = Logger(SplashActivity::class.java)

        fun newIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
