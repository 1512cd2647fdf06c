/*
 * Tests the working hours editor view model together with its alarm and notification. Each test
 * starts from emptied tables and builds the view model through a fragment injected for a fixed
 * user. It then saves, edits or deletes hours and polls view state and the shadow AlarmManager
 * with until. The reminder alarm is found by its PendingIntent's action. Firing the alarm's saved
 * intent through WorkingHoursBroadcastReceiver posts notification 6002 and sets an alarm again,
 * and a boot broadcast schedules from the stored rows.
 */
package com.quarilix.drive.feature.working_hours

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.data.source.working_hours.toLocalDto
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.quarilix.drive.common.db.EnterpriseDatabase
import kotlin.concurrent.thread
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.quarilix.drive.testing.AppHost
import org.robolectric.Shadows.shadowOf

/** Working hours (J22): the schedule screen saves and deletes, the next slot gets an alarm, the alarm posts the reminder. */
@RunWith(AppHost::class)
class SetWorkingHoursViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    /**
     * Shadow of the system AlarmManager; reminderAlarm reads its scheduledAlarms list.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Room refuses clearAllTables on the main thread, so it runs on its own thread, joined before
     * the test goes on.
     */
    @Before
    fun emptyDatabase() {
        // The database instance outlives each test's app; start from empty tables.
        thread { EnterpriseDatabase.getInstance(app).clearAllTables() }.join()
    }

    /**
     * Returns the first non-null value what() gives across up to 1500 rounds of idling the main
     * looper and sleeping 10 ms; Boolean waits use takeIf { it }, because false is non-null and
     * would otherwise count as found.
     */
    private fun <T : Any> until(what: () -> T?): T {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(10) }
        error("timed out")
    }

    /**
     * The first scheduled alarm whose PendingIntent carries the reminder action, or null when none
     * is scheduled.
     */
    private fun reminderAlarm() = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.action == "send_working_hours_notification"
    }

    private fun viewModel(): SetWorkingHoursViewModel {
        val fragment = SetWorkingHoursFragment()
        // A user component for the fixed id "wh-user" feeds a view component that injects the
        // fragment, whose viewModelFactory then creates the view model from an empty state.
        DaggerViewComponent.builder().userComponent(app.createUserComponent(User(id = "wh-user"))).build().inject(fragment)
        return fragment.viewModelFactory.create(SetWorkingHoursState())
    }

    @Test(timeout = 60000)
    fun savedHoursGetAnAlarmAtTheNearestActiveSlotAndTheAlarmPostsTheReminder() {
        val vm = viewModel()
        val now = LocalDateTime.now()
        // Seconds and nanos are dropped so the expected trigger time matches a whole-minute
        // timeOfDay; for example, 10:15:37 two days on becomes 10:15:00.
        val soon = now.plusDays(2).withSecond(0).withNano(0)
        val later = now.plusDays(3).withSecond(0).withNano(0)
        // An inactive hour tomorrow is skipped; of the active one's two days the nearer wins.
        vm.save(WorkingHour(selectedDaysOfWeek = setOf(now.plusDays(1).dayOfWeek), timeOfDay = soon.toLocalTime(), isActive = false))
        // The first save finishes before the second starts.
        until { withState(vm) { it.saveRequest as? Success<*> } }
        vm.save(WorkingHour(selectedDaysOfWeek = setOf(later.dayOfWeek, soon.dayOfWeek), timeOfDay = soon.toLocalTime(), isActive = true))
        // The soon slot as epoch millis in the system zone; the alarm list is polled until an
        // alarm at exactly that time appears.
        val expected = soon.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(expected, until { reminderAlarm()?.takeIf { it.triggerAtTime == expected } }.triggerAtTime)

        val fired = shadowOf(reminderAlarm()!!.operation).savedIntent
        // The alarm's own intent, delivered by hand, posts the reminder under id 6002, and the
        // following until checks that a reminder alarm is still scheduled.
        WorkingHoursBroadcastReceiver().onReceive(app, fired)
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(6002)
        assertEquals(app.getString(R.string.working_hours_notification_title), shadowOf(notification).contentTitle)
        until { reminderAlarm() }

        // The active row's id is read from the DAO's flow, so the view model loads the stored row
        // before it is deleted.
        val activeId = runBlocking { app.appComponent.workingHoursDao().getAllWorkingHours().first() }.single { it.isActive }.id
        vm.setWorkingHour(activeId)
        val saved = until { withState(vm) { it.workingHour.takeIf { h -> h.id == activeId } } }
        vm.delete(saved)
        until { withState(vm) { it.deleteRequest as? Success<*> } }
        // Deleting the only active hour must leave no reminder alarm.
        until { (reminderAlarm() == null).takeIf { it } }
    }

    @Test(timeout = 60000)
    fun editingTogglesDaysAndAMissingHourFallsBackToAFreshOne() {
        val vm = viewModel()
        // No row has id 42 in the emptied tables, so the state falls back to a fresh active hour
        // on today's weekday.
        vm.setWorkingHour(42)
        val fresh = until { withState(vm) { it.workingHour.takeIf { h -> h.isActive } } }
        assertEquals(setOf(LocalDateTime.now().dayOfWeek), fresh.selectedDaysOfWeek)
        val other = LocalDateTime.now().plusDays(1).dayOfWeek
        // updateDay toggles: a day not in the set is added, and passing today's day removes it,
        // leaving only other.
        vm.updateDay(other)
        until { withState(vm) { it.workingHour.selectedDaysOfWeek.takeIf { d -> other in d } } }
        vm.updateDay(fresh.selectedDaysOfWeek.first())
        assertEquals(setOf(other), until { withState(vm) { it.workingHour.selectedDaysOfWeek.takeIf { d -> d.size == 1 } } })
    }

    @Test(timeout = 60000)
    fun bootReschedulesFromWhatIsStored() {
        app.createUserComponent(User(id = "wh-user"))
        runBlocking {
            // The row is written straight through the DAO, so no alarm exists until the boot
            // broadcast makes the receiver schedule from it.
            app.appComponent.workingHoursDao().insertWorkingHour(
                WorkingHour(selectedDaysOfWeek = setOf(DayOfWeek.MONDAY), timeOfDay = LocalTime.NOON, isActive = true).toLocalDto())
        }
        assertNull(reminderAlarm())
        WorkingHoursBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        until { reminderAlarm() }
    }
}
