package com.quarilix.drive.feature.settings

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.os.PowerManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.data.model.mileage.MileageType
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import com.quarilix.drive.feature.stride_guide.idleUntil
import com.quarilix.drive.feature.stride_guide.mainScreen
import com.quarilix.drive.testing.AppHost
import com.quarilix.drive.testing.Server
import java.time.Instant
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J8: log out from Settings clears the user and the local drives, unless a drive is being recorded.
 * J41: the settings show the account's email and whether battery optimization is off for the app.
 */
@RunWith(AppHost::class)
class SettingsViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /** Esperandro keeps its UserCache and Room its databases across tests in one JVM: log out whoever a test before
     *  left logged in, and drop the drives it left unsynced. */
    @Before
    fun noUserFromAnotherTest() {
        app.appComponent.userManager().run { if (user() != null) logout() }
        thread { EnterpriseDatabase.getInstance(app).clearAllTables() }.join()
    }

    private val userManager = app.appComponent.userManager()
    private val mileageDao = app.appComponent.mileageDao()

    private fun signedInViewModel(): SettingsViewModel {
        Server.signIn()
        val fragment = SettingsFragment()
        DaggerViewComponent.builder().userComponent(app.userComponent!!).build().inject(fragment)
        return SettingsViewModel.injectCallback(SettingsState())(fragment)
    }

    private fun drive(remoteId: String?, complete: Boolean) = runBlocking {
        val now = Instant.now()
        mileageDao.insert(MileageLocalDto(0, remoteId, complete, MileageType.RECORDED, null, now.minusSeconds(600), now,
            3.0, 0.67f, null, null, null, null, complete))
    }

    private fun SettingsViewModel.logout(until: (SettingsState) -> Boolean): SettingsState {
        val job = maybeLogout()
        return await(until).also { await { job.isCompleted } }  // the drive sync it started ends with the test
    }

    private fun SettingsViewModel.await(until: (SettingsState) -> Boolean): SettingsState {
        var state = withState(this) { it }
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            state = withState(this) { it }
            if (until(state)) return state
            Thread.sleep(10)
        }
        error("no answer: $state, user ${userManager.user()?.email}")
    }

    @Test(timeout = 60000)
    fun showsEmailAndFollowsTheBatteryOptimizationSetting() {
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        val settings = signedInViewModel()
        settings.await { it.email == userManager.user()!!.email && it.isDozeModeDisabled }
        power.setIgnoringBatteryOptimizations(app.packageName, false)
        settings.updateDozeModeValue()
        settings.await { !it.isDozeModeDisabled }
    }

    @Test(timeout = 60000)
    fun logoutClearsTheUserAndTheLocalDrives() = runBlocking {
        val settings = signedInViewModel()
        drive("synced-1", complete = true)
        settings.logout { it.isLoggingOut }
        assertNull(userManager.user())
        assertNull(app.userComponent)
        assertEquals(0L, mileageDao.countLocalMileage("synced-1"))
    }

    @Test(timeout = 60000)
    fun driveInProgressWarnsAndKeepsTheUserUnlessForced() = runBlocking {
        Server.signIn()
        val activity = app.userComponent!!.mainScreen()
        activity.findNavController(R.id.nav_host).navigate(R.id.settings)
        idleUntil { activity.findViewById<View>(R.id.logout_container) != null }
        drive(null, complete = false)  // after the main screen's own in-progress checks, which would start its recording too
        activity.findViewById<View>(R.id.logout_container).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()  // "Log out"
        idleUntil { ShadowDialog.getLatestDialog() !== confirm }  // the drive-in-progress warning
        assertNotNull(userManager.user())
        // the warning's check starts the drive's recording again; it runs once its notification shows the drive's
        // deduction in place of the $0.00 it starts with
        val tracking = { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(5000) }
        idleUntil { tracking()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() !in listOf(null, "\$0.00") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()  // "Log out anyway"
        idleUntil { userManager.user() == null }
        idleUntil({ "the drive's recording runs on after the forced logout" }) { !DriveRecordingService.isRunning && tracking() == null }
        assertNull(mileageDao.getIncompleteDrive())
    }
}
