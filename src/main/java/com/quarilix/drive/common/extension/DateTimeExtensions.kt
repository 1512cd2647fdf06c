/*
 * Formats durations, dates and weekday sets as display strings, and derives a year or a later
 * instant from a Date using the default calendar and time zone.
 */
package com.quarilix.drive.common.extension

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Duration.toFormattedString(): String {
    // Hours are not wrapped at 24: 3725 seconds gives 1:02:05, and 90000 seconds gives 25:00:00.
    return String.format("%d:%02d:%02d", seconds.div(3600), (seconds % 3600).div(60), (seconds % 60))
}

fun LocalDate.toFormattedString(): String {
    // Prints the upper-case DayOfWeek enum name followed by month/day/year without zero padding.
    return "$dayOfWeek, $monthValue/$dayOfMonth/$year"
}

fun Date.convertToYear(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.YEAR)
}

fun Date.endOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this.time

    // Move one day forward
    calendar.add(Calendar.DAY_OF_MONTH, 1)

    // Subtract 1 millisecond
    calendar.add(Calendar.MILLISECOND, -1)
    return calendar.time
}

fun Collection<DayOfWeek>.toFullFormattedString(): String {
    return this.toList().joinToString(
            transform = { day ->
                day.getDisplayName(TextStyle.FULL, Locale.getDefault())
            }
    )
}

fun Collection<DayOfWeek>.toShortFormattedString(): String {
    return this.toList().joinToString(
            transform = { day ->
                day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
    )
}
