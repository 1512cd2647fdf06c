/*
 * Checks LocalDateRange's short label, its constructor check and thisWeek under an en-US locale.
 * The label drops the month from the end when both ends share a month. A start after the end must
 * throw IllegalArgumentException.
 */
package com.quarilix.drive.data.model.date

import com.quarilix.drive.data.model.StrideLocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The week ranges shown on the weekly summary and home snapshot (J13, J28). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "en-rUS")
class LocalDateRangeTest {

    private fun d(s: String) = StrideLocalDate.fromString(s)

    @Test
    fun labelShortensTheEndWithinOneMonth() {
        assertEquals("Jul 8 - 14", LocalDateRange(d("2024-07-08"), d("2024-07-14")).toShortString())
        assertEquals("Jul 29 - Aug 4", LocalDateRange(d("2024-07-29"), d("2024-08-04")).toShortString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun startAfterEndIsRejected() {
        LocalDateRange(d("2024-07-14"), d("2024-07-08"))
    }

    @Test
    fun thisWeekRunsFromMondayToTheEndOfSunday() {
        // thisWeek is computed from the current date, so the checks below are relative to the
        // start it returns, not to fixed dates.
        val week = LocalDateRange.thisWeek()
        val cal = Calendar.getInstance()
        cal.time = week.start
        assertEquals(Calendar.MONDAY, cal.get(Calendar.DAY_OF_WEEK))
        cal.add(Calendar.DAY_OF_MONTH, 7)
        // The end is the last millisecond before the following Monday: start + 7 days − 1 ms.
        assertEquals(cal.timeInMillis - 1, week.end.time)
        assertTrue(StrideLocalDate().time in week.start.time..week.end.time)
    }
}
