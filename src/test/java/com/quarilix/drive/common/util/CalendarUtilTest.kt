/*
 * Exercises the Calendar extensions behind tax year and quarter ranges, the selectable year and
 * quarter lists and the date picker bounds. Each calendar is set in UTC at 13:45 on a chosen date.
 * Results are formatted in UTC to the millisecond, so range ends can be checked down to .999.
 * Several tests also check that the calendar's own time is unchanged, because the range functions
 * must not move the calendar they are called on.
 */
package com.quarilix.drive.common.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Tax year / quarter ranges that the tax report export (J31) and year filters (J25, J29) send to the server. */
class CalendarUtilTest {

    private val utc = TimeZone.getTimeZone("UTC")
    private fun fmt(d: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").apply { timeZone = utc }.format(d)
    // the 31st of a month, so a month change that doesn't reset the day first would overflow
    private fun calendarAt(year: Int, month: Int, day: Int) = Calendar.getInstance(utc).apply {
        // clear() zeroes every field first, so the time is exactly 13:45:00.000 instead of
        // carrying the current seconds and milliseconds from getInstance.
        clear(); set(year, month, day, 13, 45)
    }

    @Test
    fun yearRangeRunsFromFirstToLastMillisecondAndLeavesTheCalendarAlone() {
        val cal = calendarAt(2023, Calendar.MAY, 31)
        val before = cal.time
        val (start, end) = cal.getDatesForYear(2024)
        assertEquals("2024-01-01 00:00:00.000", fmt(start))
        assertEquals("2024-12-31 23:59:59.999", fmt(end))
        assertEquals(before, cal.time)
    }

    @Test
    fun quarterRangesCoverTheirThreeCalendarMonths() {
        val cal = calendarAt(2023, Calendar.JANUARY, 31)
        val before = cal.time
        val ranges = listOf(Quarter.Q1, Quarter.Q2, Quarter.Q3, Quarter.Q4).map { q ->
            cal.getDatesFromQuarter(2024, q).let { (s, e) -> fmt(s) + " / " + fmt(e) }
        }
        assertEquals(listOf(
            "2024-01-01 00:00:00.000 / 2024-03-31 23:59:59.999",
            "2024-04-01 00:00:00.000 / 2024-06-30 23:59:59.999",
            "2024-07-01 00:00:00.000 / 2024-09-30 23:59:59.999",
            "2024-10-01 00:00:00.000 / 2024-12-31 23:59:59.999"), ranges)
        assertEquals(before, cal.time)
    }

    @Test
    fun selectableYearsAndQuartersFollowTheCalendarsDate() {
        val july = calendarAt(2024, Calendar.JULY, 15)
        // In July 2024 the list runs newest first over four years, 2024 down to 2021.
        assertEquals(listOf(2024, 2023, 2022, 2021), july.getAvailableTaxYears())
        // July falls in Q3, so Q3 and the earlier quarters are offered, newest first. January
        // offers only Q1.
        assertEquals(listOf(Quarter.Q3, Quarter.Q2, Quarter.Q1), july.getAvailableQuarters())
        assertEquals(listOf(Quarter.Q1), calendarAt(2024, Calendar.JANUARY, 20).getAvailableQuarters())
    }

    @Test
    fun datePickerRangeStartsAtTheOldestTaxYearAndEndsNow() {
        val cal = calendarAt(2024, Calendar.JULY, 31)
        val now = cal.timeInMillis
        val (min, max) = cal.getOldestAndCurrentDatesForPicker()
        // The minimum is the start of the oldest selectable tax year: 2021 for a calendar in 2024,
        // matching the four-year list above.
        assertEquals("2021-01-01 00:00:00.000", fmt(Date(min)))
        assertEquals(now, max)
        assertEquals(now, cal.timeInMillis)
    }

    @Test
    fun dayBoundsAndDateStringUseTheAppTimeZone() {
        val cal = calendarAt(2024, Calendar.FEBRUARY, 29)
        // 2024 is a leap year, so the month ends on the 29th.
        cal.setToEndOfMonth()
        assertEquals("2024-02-29 23:59:59.999", fmt(cal.time))
        cal.setToBeginningOfDay()
        assertEquals("2024-02-29 00:00:00.000", fmt(cal.time))
        // getDateString is expected to format in the zone of the shared CalendarUtil instance, so
        // that instance is set to UTC. In a zone west of UTC, 00:00 UTC on the 29th would
        // otherwise print as the 28th.
        CalendarUtil.setInstance(Calendar.getInstance(utc))
        assertEquals("02/29/2024", cal.time.getDateString("MM/dd/yyyy"))
    }
}
