package com.quarilix.drive.feature

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingActivity
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.tour.TourActivity
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J1: where the launcher's splash screen sends the user. */
@RunWith(AppHost::class)
class SplashActivityTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache across tests in one JVM: log out whoever a test before left logged in. */
    @Before
    fun noUserFromAnotherTest() = app.appComponent.userManager().run { if (user() != null) logout() }

    /** Starts the splash screen (frames paused, so its kept-on splash can't spin) and returns the screen it starts. */
    private fun route(): String {
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity.also { started = it } != null }
        splash.pause().stop().destroy()
        return started!!.component!!.className
    }

    @Test(timeout = 120000)
    fun routesToOnboardingThenProfilingThenJobsThenTourThenHome() = runBlocking {
        assertEquals(OnboardingActivity::class.java.name, route())
        val user = Server.signIn()
        assertEquals(StrideGuideProfilingActivity::class.java.name, route())
        val userComponent = app.userComponent!!
        userComponent.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes"))
        assertEquals(JobSelectorActivity::class.java.name, route())
        userComponent.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        assertEquals(TourActivity::class.java.name, route())
        // the tour's end opens the main screen (TourActivity.navigateToHomeScreen); its tab pager shows the Home tab,
        // which records the tour as done
        val main = Robolectric.buildActivity(EnterpriseActivity::class.java).setup()
        idleUntil { main.get().findViewById<View>(R.id.stride_guide_home_swipe_refresh)?.let { it.isShown && it.height > 0 } == true }
        val ftux = app.appComponent.enterpriseFtuxRepository()
        idleUntil { ftux.getEnterpriseFtux(user.id!!).map { it.tourStep.isComplete }.onErrorReturnItem(false).blockingGet() }
        main.pause().stop().destroy()
        assertEquals(EnterpriseActivity::class.java.name, route())
    }
}
