package com.quarilix.drive.feature.force_logout

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.feature.onboarding.OnboardingActivity
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test(timeout = 60000)
    fun loginButtonLogsTheUserOutAndOpensOnboarding() = runBlocking {
        Server.signIn()
        Http401ErrorReceiver.displayHttp401Error() // the 401 that led here
        val activity = Robolectric.buildActivity(ForceLogoutActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login).performClick()
        assertNull(app.appComponent.userManager().user())
        assertNull(app.userComponent)
        assertFalse(Http401ErrorReceiver.http401ErrorFlow.first()) // the next login starts with no re-authentication dialog
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
