/*
 * Checks the notification settings view model against the stored Setting and the JobScheduler.
 * After the defaults load for a new user, turning off REMIND_STOP is saved and leaves no pending
 * jobs. Turning on REMIND_START_CHARGING is saved and schedules a job that requires charging. Each
 * change is first awaited in view model state; only then are the repository and the scheduler
 * read.
 */
package com.quarilix.drive.feature.settings

import android.app.job.JobScheduler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.data.model.Setting
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.testing.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Drive reminder settings (J21): the screen loads the stored toggles, saves each change and re-arms forgot-to-start. */
@RunWith(AppHost::class)
class NotificationSettingsViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()

    /**
     * Polls up to 1500 times with 10 ms sleeps, about 15 s plus looper work, and returns the first
     * non-null value; callers use takeIf to turn a condition into null or a value.
     */
    private fun <T : Any> until(what: () -> T?): T {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(10) }
        error("timed out")
    }

    @Test(timeout = 60000)
    fun togglesAreStoredAndSwitchingOnRearmsTheStartReminder() {
        val component = app.createUserComponent(User(id = "settings-user"))
        val fragment = NotificationSettingsFragment()
        DaggerViewComponent.builder().userComponent(component).build().inject(fragment)
        val vm = NotificationSettingsViewModel.injectCallback(NotificationSettingsState())(fragment)
        assertEquals(Setting("settings-user"), until { withState(vm) { it.settings } })

        val jobs = app.getSystemService(JobScheduler::class.java)
        // Clears jobs left from before, so the emptiness check and the lookup of job 2000 see only
        // what these option changes schedule.
        jobs.cancelAll()
        vm.optionChange(NotificationSettingsType.REMIND_STOP, false)
        val stopOff = Setting("settings-user", shouldRemindToStopTracking = false)
        until { withState(vm) { it.settings?.takeIf { s -> s == stopOff } } }
        assertEquals(stopOff, runBlocking { component.settingRepository().getSetting() })
        assertTrue(jobs.allPendingJobs.isEmpty())

        vm.optionChange(NotificationSettingsType.REMIND_START_CHARGING, true)
        until { withState(vm) { it.settings?.takeIf { s -> s.shouldRemindToStartTrackingOnlyWhenCharging } } }
        assertEquals(stopOff.copy(shouldRemindToStartTrackingOnlyWhenCharging = true), runBlocking { component.settingRepository().getSetting() })
        // Job id 2000 is read as the start reminder; the wait covers a job that gets scheduled
        // after the saved setting is already visible.
        assertTrue(until { jobs.getPendingJob(2000) }.isRequireCharging)
    }
}
