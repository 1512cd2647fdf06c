/*
 * Tests the working hours list view model. It is built from a fragment injected for a fixed user,
 * and a coroutine on the IO dispatcher keeps getWorkingHours collecting while hours are written
 * with updateWorkingHour. The test polls view state and the shadow AlarmManager with until. The
 * listed hours come back sorted by timeOfDay, and switching the one active hour off removes the
 * reminder alarm.
 */
package com.quarilix.drive.feature.working_hours

import android.app.AlarmManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.mvrx.withState
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.testing.AppHost
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import com.quarilix.drive.common.db.EnterpriseDatabase
import kotlin.concurrent.thread
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The working hours list (J22): sorted by time of day; switching the only active hour off takes its alarm away. */
@RunWith(AppHost::class)
class ViewWorkingHoursViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<StrideApplication>()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun emptyDatabase() {
        // The database instance outlives each test's app; start from empty tables.
        thread { EnterpriseDatabase.getInstance(app).clearAllTables() }.join()
    }

    /**
     * Returns the first non-null result within 1500 rounds of looper idling and 10 ms sleeps;
     * takeIf { it } turns a false condition into null so polling goes on.
     */
    private fun <T : Any> until(what: () -> T?): T {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(10) }
        error("timed out")
    }

    /**
     * The first scheduled alarm whose PendingIntent carries the reminder action, or null.
     */
    private fun reminderAlarm() = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.action == "send_working_hours_notification"
    }

    @Test(timeout = 60000)
    fun listIsSortedByTimeAndSwitchingOffDropsTheAlarm() {
        val fragment = ViewWorkingHoursFragment()
        DaggerViewComponent.builder().userComponent(app.createUserComponent(User(id = "wh-user"))).build().inject(fragment)
        val vm = ViewWorkingHoursViewModel.injectCallback(ViewWorkingHoursState())(fragment)
        // getWorkingHours suspends while it collects, so it runs in its own scope, cancelled when
        // the test ends.
        val watching = CoroutineScope(Dispatchers.IO).apply { launch { vm.getWorkingHours() } }

        // Written in reverse time order, 17:00 before 07:30, so a sorted list can't just be
        // insertion order.
        vm.updateWorkingHour(WorkingHour(selectedDaysOfWeek = setOf(DayOfWeek.FRIDAY), timeOfDay = LocalTime.of(17, 0), isActive = false))
        vm.updateWorkingHour(WorkingHour(selectedDaysOfWeek = setOf(DayOfWeek.MONDAY), timeOfDay = LocalTime.of(7, 30), isActive = true))
        // Waits until both rows have come through the collection.
        val listed = until { withState(vm) { it.workingHours.takeIf { h -> h.size == 2 } } }
        assertEquals(listOf(LocalTime.of(7, 30), LocalTime.of(17, 0)), listed.map { it.timeOfDay })
        // Only the Monday 07:30 hour is active, so the alarm comes from it.
        until { reminderAlarm() }

        // After sorting, the first row is the active 07:30 hour, so switching it off leaves no
        // active hour.
        vm.updateWorkingHour(listed.first().copy(isActive = false))
        until { (reminderAlarm() == null).takeIf { it } }
        watching.cancel()
    }
}
