package com.quarilix.drive.feature.force_logout

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J6: the force-logout screen ends the session and opens onboarding. */
@RunWith(AppHost::class)
class ForceLogoutPresenterTest {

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

    @Test(timeout = 60000)
    fun loginButtonLogsTheUserOutAndOpensOnboarding() = runBlocking {
        signIn()
        val activity = Robolectric.buildActivity(ForceLogoutActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login).performClick()
        assertNull(app.appComponent.userManager().user())
        assertNull(app.userComponent)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
