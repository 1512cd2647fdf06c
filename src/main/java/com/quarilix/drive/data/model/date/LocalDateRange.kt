/*
 * Holds an inclusive span of dates that init rejects if start follows end, renders it as a short
 * label, and builds the current Monday-to-Sunday week.
 */
package com.quarilix.drive.data.model.date

import com.quarilix.drive.data.model.StrideLocalDate
import java.util.Calendar

// inclusive range of local dates; start must not be after end
data class LocalDateRange(val start: StrideLocalDate, val end: StrideLocalDate) {
    init  {
        require(start <= end) { "start cannot be after end" }
    }

    fun toShortString(): String {
        val calendar = Calendar.getInstance()
        calendar.time = start.toDate()
        val startMonth = calendar.get(Calendar.MONTH)
        calendar.time = end.toDate()
        val endDay = calendar.get(Calendar.DAY_OF_MONTH)
        val endMonth = calendar.get(Calendar.MONTH)
        // Only months are compared: start on the 3rd and end on the 9th of one month print start's
        // month-day text, then " - 9".
        return if (startMonth == endMonth) {
            "${start.toMonthDayShort()} - ${endDay}"
        } else {
            "${start.toMonthDayShort()} - ${end.toMonthDayShort()}"
        }
    }

    companion object {
        fun thisWeek(): LocalDateRange {
            val now = StrideLocalDate()
            val start = now.previousOrSame(Calendar.MONDAY)
            // setEndOfDay mutates the Sunday in place, so end covers that whole final day.
            val end = now.nextOrSame(Calendar.SUNDAY).apply { this.setEndOfDay() }

            return LocalDateRange(start, end)
        }
    }
}
