/*
 * Runs the login path end to end under the AppHost runner. It fetches a fresh server user and
 * hands it to the app component's userEventsManager. It then polls userManager until the stored
 * user is marked aliased, and asks the server again to confirm the flag there too.
 */
package com.quarilix.drive.common.events

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J44: a login event reaches the analytics side, which aliases the account on the server and keeps the aliased user. */
@RunWith(AppHost::class)
class UserEventsManagerTest {

    @Test(timeout = 60000)
    fun loginAliasesTheAccountOnTheServerAndKeepsIt() {
        val app = ApplicationProvider.getApplicationContext<StrideApplication>()
        val api = Server.retrofit().create(com.quarilix.drive.data.api.UserAuthApi::class.java)
        val token = Server.newUser().token!!
        // The fetched info is given the token so the user passed to onLogin carries it.
        val user = runBlocking { api.getUserInfoSuspend(token) }.copy(token = token)
        assertEquals(false, user.isAliased)
        app.appComponent.userEventsManager().onLogin(user)
        val stored = app.appComponent.userManager()
        // This runs up to 200 rounds of draining the main looper and sleeping 50 ms, about 10 s in
        // all, which stays inside the 60 s timeout. Once the stored user is aliased, the remaining
        // rounds do nothing.
        repeat(200) { if (stored.user()?.isAliased != true) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertEquals(true, stored.user()?.isAliased)
        assertEquals(user.email, stored.user()?.email)
        assertEquals(true, runBlocking { api.getUserInfoSuspend(token) }.isAliased)
    }
}
