package com.quarilix.drive.feature.onboarding

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J5: a wrong password in the re-authentication dialog (the dialog itself: ReauthenticationDialogFragmentTest). */
@RunWith(AppHost::class)
class ReauthenticationViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache across tests in one JVM: log out whoever a test before left logged in. */
    @Before
    fun noUserFromAnotherTest() = app.appComponent.userManager().run { if (user() != null) logout() }

    private val userManager = app.appComponent.userManager()

    /** The view model as ReauthenticationDialogFragment gets it from the ViewComponent. */
    private fun login(password: String): Async<User> {
        val fragment = ReauthenticationDialogFragment()
        DaggerViewComponent.builder().userComponent(app.userComponent!!).build().inject(fragment)
        val viewModel = fragment.reauthenticationViewModelFactory.create(ReauthenticationState())
        viewModel.login(password)
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            val request = withState(viewModel) { it.reauthenticationRequest }
            if (request.complete) return request.also { viewModel.onDialogDismiss() }
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test(timeout = 60000)
    fun wrongPasswordFailsAndKeepsTheStaleSession() {
        Server.signIn(token = "expired")
        assertTrue(login("wrong-pass") is Fail)
        assertEquals("expired", userManager.user()!!.token)
    }
}
