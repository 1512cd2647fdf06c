package com.quarilix.drive.feature.settings

import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J41: settings show the account's email and whether battery optimization is off, and sign the user out. */
@RunWith(AppHost::class)
class SettingsViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val account = Server.newUser()
    private val user = app.createUserComponent(account).also { it.userCache().user(account) }
    private val power = shadowOf(app.getSystemService(PowerManager::class.java))

    // as the settings screen gets it: SettingsViewModel.injectCallback with the fragment's injected factory
    private fun viewModel(): SettingsViewModel {
        val fragment = SettingsFragment().also { DaggerViewComponent.builder().userComponent(user).build().inject(it) }
        return SettingsViewModel.injectCallback(SettingsState())(fragment)
    }

    private fun <T> SettingsViewModel.await(pick: (SettingsState) -> T, expected: T) =
        runBlocking { withTimeout(30_000) { stateFlow.first { pick(it) == expected } } }

    @Test(timeout = 60000)
    fun showsEmailAndFollowsTheBatteryOptimizationSetting() {
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        val viewModel = viewModel()
        assertEquals(account.email, viewModel.await({ it.email }, account.email).email)
        viewModel.await({ it.isDozeModeDisabled }, true)
        power.setIgnoringBatteryOptimizations(app.packageName, false)
        viewModel.updateDozeModeValue()
        viewModel.await({ it.isDozeModeDisabled }, false)
    }

    @Test(timeout = 60000)
    fun logoutWithNothingUnsyncedSignsTheUserOut() {
        thread { EnterpriseDatabase.getInstance(app).clearAllTables() }.join()  // drives other tests left unsynced
        val viewModel = viewModel()
        runBlocking { viewModel.maybeLogout().join() }
        viewModel.await({ it.isLoggingOut }, true)
        assertNull(user.userManager().user())
    }
}
