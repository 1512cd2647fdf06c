/*
 * Checks DateTimeUtil's week and year bounds on StrideLocalDate values parsed from yyyy-MM-dd
 * strings. Weeks run Monday to Sunday, so a Sunday belongs to the week ending on it. The last
 * complete week is the Monday-to-Sunday before the given date's week.
 */
package com.quarilix.drive.common.util

import com.quarilix.drive.data.model.StrideLocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Week bounds of the weekly summary (J28) and the home snapshot (J13). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateTimeUtilTest {

    /**
     * This relies on StrideLocalDate printing as yyyy-MM-dd, the same form the strings are parsed
     * from.
     */
    private fun week(p: androidx.core.util.Pair<StrideLocalDate, StrideLocalDate>) = "${p.first} .. ${p.second}"

    @Test
    fun weekRunsMondayToSundayEvenWhenTheDateIsASunday() {
        // 2024-07-14 is a Sunday, so it closes the week that began Monday 07-08.
        assertEquals("2024-07-08 .. 2024-07-14", week(DateTimeUtil.mondayAndSundayOfDate(StrideLocalDate.fromString("2024-07-14"))))
        assertEquals("2024-07-08 .. 2024-07-14", week(DateTimeUtil.mondayAndSundayOfDate(StrideLocalDate.fromString("2024-07-10"))))
        // crossing a year boundary
        assertEquals("2024-12-30 .. 2025-01-05", week(DateTimeUtil.mondayAndSundayOfDate(StrideLocalDate.fromString("2025-01-01"))))
    }

    @Test
    fun lastCompleteWeekIsTheWeekBefore() {
        // 2024-07-08 is a Monday, so its own week has just begun and the week before, 07-01 to
        // 07-07, is returned.
        assertEquals("2024-07-01 .. 2024-07-07", week(DateTimeUtil.mondayAndSundayOfLastCompleteWeek(StrideLocalDate.fromString("2024-07-08"))))
    }

    @Test
    fun yearBoundsComeFromTheSharedCalendar() {
        // The year must span its first to its last millisecond: 00:00:00.000 on January 1 through
        // 23:59:59.999 on December 31.
        val start = DateTimeUtil.getStartOfYear(2023)
        val end = DateTimeUtil.getEndOfYear(2023)
        assertEquals("2023-01-01 00:00:00.000", DateTimeUtil.getDateString(start, "yyyy-MM-dd HH:mm:ss.SSS"))
        assertEquals("2023-12-31 23:59:59.999", DateTimeUtil.getDateString(end, "yyyy-MM-dd HH:mm:ss.SSS"))
    }
}
