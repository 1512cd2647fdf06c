/*
 * Lets Moshi read and write StrideLocalDate values as JSON strings, parsing with fromString and
 * writing with toString.
 */
package com.quarilix.drive.data.source

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.quarilix.drive.data.model.StrideLocalDate

class LocalDateAdapter() {
    @FromJson
    fun fromJson(localDateString: String): StrideLocalDate {
        return StrideLocalDate.fromString(localDateString)
    }

    @ToJson
    fun toJson(localDate: StrideLocalDate): String {
        return localDate.toString()
    }
}
