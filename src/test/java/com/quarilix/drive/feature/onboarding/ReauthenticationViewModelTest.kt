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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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
        signIn(token = "expired")
        assertTrue(login("wrong-pass") is Fail)
        assertEquals("expired", userManager.user()!!.token)
    }
}
