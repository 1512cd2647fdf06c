package com.quarilix.drive.feature

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.feature.stride_guide.StrideGuideProfilingActivity
import com.quarilix.drive.feature.tour.TourActivity
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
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

    /** Signs up an account and logs it in with UserManager.login, on the main thread as the app does, the looper running. */
    private fun signIn(token: String? = null): User {
        val session = Server.newUser()
        val login = MainScope().async {
            app.appComponent.userAuthApi().getUserInfoSuspend(session.token!!).copy(token = token ?: session.token)
                .also { app.appComponent.userManager().login(it) }
        }
        while (!login.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { login.await() }
    }

    /** Starts the splash screen (frames paused, so its kept-on splash can't spin) and returns the screen it starts. */
    private fun route(): String? {
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        try {
            repeat(1000) {
                shadowOf(app).nextStartedActivity?.let { return it.component!!.className }
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
            return null
        } finally {
            splash.pause().stop().destroy()
        }
    }

    @Test(timeout = 120000)
    fun routesToOnboardingThenProfilingThenJobsThenTourThenHome() = runBlocking {
        assertEquals(OnboardingActivity::class.java.name, route())
        val user = signIn()
        assertEquals(StrideGuideProfilingActivity::class.java.name, route())
        val userComponent = app.userComponent!!
        userComponent.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes"))
        assertEquals(JobSelectorActivity::class.java.name, route())
        userComponent.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        assertEquals(TourActivity::class.java.name, route())
        app.appComponent.enterpriseFtuxRepository()
            .upsertEnterpriseFtuxSuspend(EnterpriseFtux(user.id!!, EnterpriseFtux.TourStep.COMPLETE))
        assertEquals(EnterpriseActivity::class.java.name, route())
    }
}
