/*
 * Date-range helpers for tax-year and quarter pickers. CalendarUtil holds one lazily created
 * shared Calendar and the time zone used for formatting, and setInstance replaces both together.
 * The Calendar extensions move the receiver's fields, read time, then restore the saved time, so
 * the receiver ends unchanged but is mutated during each call. Years and quarters are counted from
 * the receiver's own date.
 */
package com.quarilix.drive.common.util

import java.util.Calendar
import java.util.TimeZone
import android.app.DatePickerDialog
import android.content.Context
import com.quarilix.drive.data.model.StrideLocalDate
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Date

object CalendarUtil {

    /**
     * Both stay null until first read; the time zone falls back to the device default and the
     * calendar is created in that zone, unless setInstance is called first.
     */
    private var timeZone: TimeZone? = null
    private var calendar: Calendar? = null

    fun getInstance(): Calendar {
        if (calendar == null) {
            calendar = Calendar.getInstance(timeZone())
        }
        return calendar!!
    }

    fun setInstance(calendar: Calendar) {
        this.calendar = calendar
        this.timeZone = calendar.timeZone
    }

    fun timeZone(): TimeZone {
        if (timeZone == null) {
            timeZone = TimeZone.getDefault()
        }
        return timeZone!!
    }
}

// Returns the start of the oldest available tax year and the current time, in millis
fun Calendar.getOldestAndCurrentDatesForPicker(): Pair<Long, Long> {
    // Example: a receiver in June 2024 gives oldest as 1 Jan 2021 00:00:00.000 (the last of four
    // tax years) and current as the receiver's own June instant, which is then restored.
    val initialTime = time
    val current = timeInMillis
    val oldestYear = getAvailableTaxYears().last()
    this.set(Calendar.YEAR, oldestYear)
    this.set(Calendar.MONTH, 0)
    setToBeginningOfMonth()
    val oldest = timeInMillis
    time = initialTime
    return oldest to current
}

fun Calendar.createDatePickerWithAvailableTaxYears(
    context: Context,
    onDateSelection: (Date) -> Unit,
    selectedDate: Date = time
): DatePickerDialog {
    // The calendar is moved to selectedDate only to read the picker's initial year, month and day,
    // then put back by also.
    val initialDate = time
    val (min, max) = getOldestAndCurrentDatesForPicker()
    time = selectedDate
    return DatePickerDialog(
        context,
        { _, year, monthOfYear, dayOfMonth ->
            this.set(year, monthOfYear, dayOfMonth)
            setToBeginningOfDay()
            onDateSelection(time)
            time = initialDate
        },
        this.get(Calendar.YEAR),
        this.get(Calendar.MONTH),
        this.get(Calendar.DAY_OF_MONTH)
    ).apply {
        datePicker.maxDate = max
        datePicker.minDate = min
    }
        .also { time = initialDate }
}

fun Date.getDateString(pattern: String): String {
    // Creates a new formatter on each call, using CalendarUtil's shared zone and the default
    // locale.
    val dtFmt = SimpleDateFormat(pattern).apply {
        timeZone = CalendarUtil.timeZone()
    }
    return dtFmt.format(this)
}

/**
 * Calendar numbers the days from Sunday = 1 to Saturday = 7, so the else branch is Saturday.
 */
fun Calendar.getDayOfWeek(): DayOfWeek = when (get(Calendar.DAY_OF_WEEK)) {
    Calendar.SUNDAY -> DayOfWeek.SUNDAY
    Calendar.MONDAY -> DayOfWeek.MONDAY
    Calendar.TUESDAY -> DayOfWeek.TUESDAY
    Calendar.WEDNESDAY -> DayOfWeek.WEDNESDAY
    Calendar.THURSDAY -> DayOfWeek.THURSDAY
    Calendar.FRIDAY -> DayOfWeek.FRIDAY
    else -> DayOfWeek.SATURDAY
}

/**
 * Uses a fresh Calendar in the default zone rather than CalendarUtil's shared one, and returns
 * midnight of the same day; toEndOfDate gives 23:59:59.999.
 */
fun StrideLocalDate.toBeginningOfDate(): Date = Calendar.getInstance()
    .apply { timeInMillis = this@toBeginningOfDate.time }
    .apply(Calendar::setToBeginningOfDay)
    .time

fun StrideLocalDate.toDayOfWeekMonthDay(): String = getDateString("EEE, MMM d")

fun StrideLocalDate.toEndOfDate(): Date = Calendar.getInstance()
    .apply { timeInMillis = this@toEndOfDate.time }
    .apply(Calendar::setToEndOfDay)
    .time

/**
 * Example: 2023 gives 1 Jan 2023 00:00:00.000 to 31 Dec 2023 23:59:59.999, and the receiver's time
 * is restored.
 */
fun Calendar.getDatesForYear(year: Int): Pair<Date, Date> {
    val initialTime = time
    this.set(Calendar.YEAR, year)
    this.set(Calendar.MONTH, getActualMinimum(Calendar.MONTH))
    setToBeginningOfMonth()
    val start = time
    this.set(Calendar.MONTH, getActualMaximum(Calendar.MONTH))
    setToEndOfMonth()
    val end = time
    time = initialTime
    return start to end
}

/**
 * Each quarter spans three zero-based months; for example, Q2 2023 runs from 1 Apr 00:00:00.000 to
 * 30 Jun 23:59:59.999. Calendar.time returns a new Date, so start and end stay fixed when also
 * restores the receiver.
 */
fun Calendar.getDatesFromQuarter(year: Int, quarter: Quarter): Pair<Date, Date> {
    val initialTime = time
    this.set(Calendar.YEAR, year)
    return when(quarter) {
        Quarter.Q1 -> {
            this.set(Calendar.MONTH, 0)
            setToBeginningOfMonth()
            val start = time
            this.set(Calendar.MONTH, 2)
            setToEndOfMonth()
            val end = time
            start to end.also { time = initialTime }
        }
        Quarter.Q2 -> {
            this.set(Calendar.MONTH, 3)
            setToBeginningOfMonth()
            val start = time
            this.set(Calendar.MONTH, 5)
            setToEndOfMonth()
            val end = time
            start to end.also { time = initialTime }
        }
        Quarter.Q3 -> {
            this.set(Calendar.MONTH, 6)
            setToBeginningOfMonth()
            val start = time
            this.set(Calendar.MONTH, 8)
            setToEndOfMonth()
            val end = time
            start to end.also { time = initialTime }
        }
        Quarter.Q4 -> {
            this.set(Calendar.MONTH, 9)
            setToBeginningOfMonth()
            val start = time
            this.set(Calendar.MONTH, 11)
            setToEndOfMonth()
            val end = time
            start to end.also { time = initialTime }
        }
    }
}

/**
 * Newest first, with four entries: a receiver in 2024 gives [2024, 2023, 2022, 2021], so last() is
 * the oldest.
 */
fun Calendar.getAvailableTaxYears(): List<Int> {
    val list = mutableListOf<Int>()
    val year = get(Calendar.YEAR)
    list.add(year)
    repeat(3) {
        list.add(year - (it + 1))
    }
    return list
}

/**
 * MONTH is zero-based, so Q2 appears from April, Q3 from July and Q4 from October; Q1 is always
 * present. July gives [Q3, Q2, Q1].
 */
fun Calendar.getAvailableQuarters(): List<Quarter> {
    val list = mutableListOf<Quarter>()
    val month = get(Calendar.MONTH)
    if (month >= 9) list.add(Quarter.Q4)
    if (month >= 6) list.add(Quarter.Q3)
    if (month >= 3) list.add(Quarter.Q2)
    list.add(Quarter.Q1)
    return list
}

/**
 * Changes only the clock fields and leaves the date as it is; with Gregorian limits the result is
 * 00:00:00.000.
 */
fun Calendar.setToBeginningOfDay() {
    this.set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    this.set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    this.set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    this.set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

fun Calendar.setToEndOfDay() {
    this.set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    this.set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    this.set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    this.set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
}

fun Calendar.setToBeginningOfMonth() {
    this.set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    setToBeginningOfDay()
}

/**
 * The last day depends on the month already set; for example, February 2024 gives the 29th.
 */
fun Calendar.setToEndOfMonth() {
    this.set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    setToEndOfDay()
}
