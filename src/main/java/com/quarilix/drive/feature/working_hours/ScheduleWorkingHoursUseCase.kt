/*
 * Schedules a single wake-up alarm for the nearest upcoming active working hour. Invoking the use
 * case launches a coroutine in the app scope that reads the working hours once from the repository
 * and expands each active entry into one day-and-time pair per selected weekday. It then cancels
 * the existing notification alarm. If any pairs remain, it ranks them by the seconds until each
 * next occurs and sets an RTC wake-up alarm, allowed while idle, for the closest one, so a later
 * call replaces the alarm set by an earlier one.
 */
package com.quarilix.drive.feature.working_hours

import android.app.AlarmManager
import com.quarilix.drive.common.PendingIntentProvider
import com.quarilix.drive.common.util.JavaTimeProvider
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.data.source.working_hours.WorkingHoursRepository
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ScheduleWorkingHoursUseCase(
    private val workingHoursRepository: WorkingHoursRepository,
    private val javaTimeProvider: JavaTimeProvider,
    private val alarmManager: AlarmManager,
    private val pendingIntentProvider: PendingIntentProvider,
    private val appScope: CoroutineScope
) {
    companion object {
        const val DAYS_IN_WEEK = 7
        const val SECONDS_IN_DAY = 60 * 60 * 24
    }

    /**
     * Returns the number of seconds until [otherTime] on the next [otherDay].
     */
    private fun getSecondsFromNow(
        today: DayOfWeek,
        nowTime: LocalTime,
        otherDay: DayOfWeek,
        otherTime: LocalTime
    ): Int {
        val otherNormalizedToday = (today.value)
        // Gives the days ahead, wrapped into 0..6: with today Friday (5) and otherDay Monday (1),
        // (1 - 5).mod(7) = 3.
        val otherNormalizedDay =
            (otherDay.value - otherNormalizedToday).mod(DAYS_IN_WEEK)
        val daysBetween = otherNormalizedDay * SECONDS_IN_DAY
        // positive if the other time is later than now.
        val secondsBetween = otherTime.toSecondOfDay() - nowTime.toSecondOfDay()

        val secondsFromNow = daysBetween + secondsBetween
        // mod folds the sum into 0 until one week in seconds (604800), so Monday 09:00 seen from
        // Monday 10:00 gives -3600, which becomes 601200; an exact match with now gives 0 and is
        // pushed to a full week so it ranks last.
        return secondsFromNow.mod(SECONDS_IN_DAY * DAYS_IN_WEEK).takeIf { it != 0 }
            ?: (SECONDS_IN_DAY * DAYS_IN_WEEK)
    }


    operator fun invoke(): Job = appScope.launch {
        // Only the first emission is read, so later repository changes do not affect this run.
        val allWorkingHours = workingHoursRepository.getWorkingHours().first()

        val daysAndTimes = allWorkingHours
            .filter { it.isActive }
            .map { workingHour ->
                workingHour.selectedDaysOfWeek
                    .map { dayOfWeek -> dayOfWeek to workingHour.timeOfDay }
            }
            .flatten()

        // Cancelling before checking the list means that when no active hours exist, no alarm is
        // left set.
        val pendingIntent = pendingIntentProvider.getWorkingHoursNotificationPendingIntent()
        // Clear any pending intent we have
        alarmManager.cancel(pendingIntent)

        if (daysAndTimes.isNotEmpty()) {
            val nowDateTime = javaTimeProvider.nowLocalDateTime()
            val today = nowDateTime.dayOfWeek
            val nowTime = nowDateTime.toLocalTime()
            // On ties the first pair found wins; the !! holds because the list was checked to be
            // non-empty.
            val (nextDay, nextTime) = daysAndTimes.minByOrNull {
                getSecondsFromNow(
                    today,
                    nowTime,
                    it.first,
                    it.second
                )
            }!!

            // The ranked seconds only choose the pair; the trigger time in epoch milliseconds
            // comes from the time provider.
            val triggerTimeMillis = javaTimeProvider
                .nextInstanceOfDayAndTimeMillis(nextDay, nextTime)
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTimeMillis,
                pendingIntent
            )
        }
    }
}
