package com.quarilix.drive.common.util

import android.content.Context
import android.text.format.DateUtils
import androidx.core.util.Pair
import com.quarilix.drive.data.model.StrideLocalDate
import java.util.Calendar
import java.util.Date

object DateTimeUtil {

    fun getStartOfYear(year: Int): Date = CalendarUtil.getInstance().getDatesForYear(year).first

    fun getEndOfYear(year: Int): Date = CalendarUtil.getInstance().getDatesForYear(year).second

    @JvmStatic
    fun getDateString(date: Date, pattern: String): String = date.getDateString(pattern)

    /**
     * "Today" or "Yesterday" for those days, otherwise the date, with the year when [withYearText]
     * is set. A null date gives an empty string.
     */
    @JvmStatic
    fun getRelativeDateTimeString(context: Context, date: Date?, withYearText: Boolean): String {
        if (date == null) return ""
        return if (DateUtils.isToday(date.time) || DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
            DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
        } else {
            val yearFlag = if (withYearText) DateUtils.FORMAT_SHOW_YEAR else DateUtils.FORMAT_NO_YEAR
            DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE or yearFlag)
        }
    }

    /**
     * The Monday and the Sunday of the week holding the date.
     */
    fun mondayAndSundayOfDate(date: StrideLocalDate): Pair<StrideLocalDate, StrideLocalDate> {
        val calendar = Calendar.getInstance(CalendarUtil.timeZone()).apply {
            firstDayOfWeek = Calendar.MONDAY
            time = date
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }
        val monday = StrideLocalDate(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 6)
        return Pair(monday, StrideLocalDate(calendar.time))
    }

    /**
     * The Monday and the Sunday of the week before the one holding the date.
     */
    fun mondayAndSundayOfLastCompleteWeek(date: StrideLocalDate): Pair<StrideLocalDate, StrideLocalDate> {
        val calendar = Calendar.getInstance(CalendarUtil.timeZone()).apply {
            time = date
            add(Calendar.DAY_OF_YEAR, -7)
        }
        return mondayAndSundayOfDate(StrideLocalDate(calendar.time))
    }
}
