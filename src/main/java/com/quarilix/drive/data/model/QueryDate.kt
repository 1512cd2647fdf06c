/*
 * Wraps a Date so that query dates sort by instant. Its string form uses the pattern below in the
 * JVM default time zone, with a numeric offset such as +0000.
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonClass
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A date used as a query value; [toString] gives its formatted form.
 */
@JsonClass(generateAdapter = true)
data class QueryDate(val date: Date) : Comparable<QueryDate> {
    override fun compareTo(other: QueryDate): Int {
        return date.compareTo(other.date)
    }

    override fun toString(): String {
        return DATE_FORMAT.get()!!.format(date)
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so each thread keeps its own instance. Locale.US
         * keeps the formatted digits ASCII.
         */
        private val DATE_FORMAT = object : ThreadLocal<DateFormat>() {
            override fun initialValue(): DateFormat {
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            }
        }
    }
}
