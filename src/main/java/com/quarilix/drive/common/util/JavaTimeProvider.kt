/*
 * Reads the current date and time from java.time and legacy Date/Calendar through one instance,
 * each call asking the system clock again.
 */
package com.quarilix.drive.common.util

import com.quarilix.drive.data.model.StrideLocalDate
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date

// Wrapper class for LocalDateTime and other current-time lookups
class JavaTimeProvider {

     fun currentDate(): Date = Date.from(nowInstant())

    fun currentStrideDate() = StrideLocalDate(currentDate())

    fun nowInstant(): Instant = Instant.now()

    fun nowLocalDateTime(): LocalDateTime = LocalDateTime.now()

    fun currentLocalTime(): LocalTime = LocalTime.now()

    fun currentHour(): Int = currentLocalTime().hour

    fun currentYear(): Int = LocalDate.now().year

    fun currentDayOfWeek() = LocalDate.now().dayOfWeek

    /**
     * The Calendar month is zero-based, so 0 means January, and the time of day keeps the current
     * clock values.
     */
    fun dateFromValues(year: Int, month: Int, dayOfMonth: Int) = Calendar.getInstance().apply {
        set(year, month, dayOfMonth)
    }.time

    private fun nextInstanceOfDayAndTime(dayOfWeek: DayOfWeek, localTime: LocalTime = LocalTime.now()): LocalDateTime {
        // If the requested time has already passed today, today is skipped. On a Monday at 10:00,
        // Monday 09:00 gives next week's Monday, while Monday 11:00 gives today.
        val adjuster = if (localTime.isBefore(LocalTime.now())) {
            TemporalAdjusters.next(dayOfWeek)
        } else {
            TemporalAdjusters.nextOrSame(dayOfWeek)
        }
        return LocalDateTime.now().with(adjuster).with(localTime)
    }

    /**
     * Converts using the zone offset in effect now, not the offset on the target date.
     */
    fun nextInstanceOfDayAndTimeMillis(dayOfWeek: DayOfWeek, localTime: LocalTime = LocalTime.now()) = nextInstanceOfDayAndTime(dayOfWeek, localTime).toInstant(OffsetDateTime.now().offset).toEpochMilli()

}
