package com.quarilix.drive.data.source

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Adapter class to convert strings to date format */
class DateAdapter() {

    /**
     * Locale.US keeps month names and AM/PM markers in English whatever the device locale.
     */
    private val simpleDateFormatAmPm = SimpleDateFormat(TEXT_DATE_FORMAT_AMPM, Locale.US)
    private val simpleDateFormat24h = SimpleDateFormat(TEXT_DATE_FORMAT_24H, Locale.US)

    // SimpleDateFormat is not thread-safe and the user cache is read from several threads at once.
    @FromJson
    @Synchronized
    fun fromJson(dateString: String): Date {
        // Tries the 12-hour form first. If that fails, the 24-hour parse's ParseException goes to
        // Moshi.
        return try {
            simpleDateFormatAmPm.parse(dateString)
        } catch (e: ParseException) {
            simpleDateFormat24h.parse(dateString)
        }
    }

    @ToJson
    @Synchronized
    fun toJson(date: Date): String {
        // Always writes the 12-hour form.
        return simpleDateFormatAmPm.format(date)
    }

    companion object {
        const val TEXT_DATE_FORMAT_AMPM = "MMM d, yyyy h:mm:ss a"
        const val TEXT_DATE_FORMAT_24H = "MMM d, yyyy HH:mm:ss"
    }

}
