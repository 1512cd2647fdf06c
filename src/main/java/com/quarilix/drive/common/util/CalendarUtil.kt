package com.quarilix.drive.common.util

import java.util.Calendar
import java.util.TimeZone

object CalendarUtil {

    private var timeZone: TimeZone? = null
    private var calendar: Calendar? = null

    /**
     * One Calendar is cached and shared, so changes made by one caller are seen by all.
     */
    fun getInstance(): Calendar {
        if (calendar == null) {
            calendar = Calendar.getInstance(timeZone())
        }
        return calendar!!
    }

    /**
     * The time zone is taken from the given calendar so timeZone() stays consistent with it.
     */
    fun setInstance(calendar: Calendar) {
        this.calendar = calendar
        this.timeZone = calendar.timeZone
    }

    fun timeZone(): TimeZone {
        // The default zone is read once and then cached.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault()
        }
        return timeZone!!
    }
}
