package com.quarilix.drive.feature.onboarding

import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.error.Http401ErrorReceiver
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.enterprise_main.EnterpriseMainFragmentDirections
import com.quarilix.drive.feature.mileage.AddMileageFragment
import com.quarilix.drive.feature.mileage.Type
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J5: a 401 from the server brings up the re-authentication dialog over the open screen; the password starts a new session on it. */
@RunWith(AppHost::class)
class ReauthenticationDialogFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache across tests in one JVM: log out whoever a test before left logged in. */
    @Before
    fun noUserFromAnotherTest() = app.appComponent.userManager().run { if (user() != null) logout() }

    @Test(timeout = 120000)
    fun unauthorizedReplyShowsTheDialogAndThePasswordLogsBackIn() = runBlocking {
        Http401ErrorReceiver.resetStateFlow()
        val before = Server.signIn()
        app.userComponent!!.strideGuideApi().saveProfile(mapOf("vehicle" to "vehicle_yes"))
        app.userComponent!!.legacyProfessionRepository().updateProfessionsSingle(listOf(1)).blockingGet()
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(EnterpriseActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.view != null }

        // The server forgets the session (as a session expiry does): the open screens' token is one it no longer knows.
        before.token = "expired-session"

        // The user opens "Forgot to track miles", whose call answers 401.
        Navigation.findNavController(activity, R.id.nav_host)
            .navigate(EnterpriseMainFragmentDirections.actionEnterpriseMainToAddMileage(Type.SINGLE))
        val dialog = ReauthenticationDialogFragment::class.java.simpleName
        idleUntil { activity.supportFragmentManager.findFragmentByTag(dialog)?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag(dialog)!!.requireView()
        idleUntil { view.findViewById<View>(R.id.edit_text).width > 0 } // a field a user can reach
        view.findViewById<EditText>(R.id.edit_text).setText("secret-pass")
        view.findViewById<View>(R.id.login_button).findViewById<View>(R.id.button).performClick() // the button inside ButtonWithProgress
        idleUntil { activity.supportFragmentManager.findFragmentByTag(dialog) == null }
        assertNotEquals(before.token, app.appComponent.userManager().user()!!.token)

        // The activity starts again with its screens: the one the user was on loads its data with the new session.
        idleUntil { activity.isFinishing }
        controller.pause().stop().destroy() // as the system does with a finished activity
        val restart = shadowOf(app).nextStartedActivity
        assertNull(restart.extras) // the screens' state stays in the app
        val next = Robolectric.buildActivity(EnterpriseActivity::class.java, restart).setup().get()
        idleUntil { (next.supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.primaryNavigationFragment as? AddMileageFragment)
            ?.let { withState(it.viewModel) { state -> state.taxPeriods.isNotEmpty() } } == true }
        assertFalse(Http401ErrorReceiver.http401ErrorFlow.first())
        assertNull(next.supportFragmentManager.findFragmentByTag(dialog))
    }
}
