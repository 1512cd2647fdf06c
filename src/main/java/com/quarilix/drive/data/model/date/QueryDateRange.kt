/*
 * Wraps two QueryDate bounds for queries; thisWeek spans Monday to the end of Sunday.
 */
package com.quarilix.drive.data.model.date

import com.quarilix.drive.common.extension.endOfDay
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.StrideLocalDate
import java.util.Calendar

data class QueryDateRange(val start: QueryDate, val end: QueryDate) {
    companion object {
        fun thisWeek(): QueryDateRange {
            val now = StrideLocalDate()
            val start = QueryDate(now.previousOrSame(Calendar.MONDAY))
            val end = QueryDate(now.nextOrSame(Calendar.SUNDAY).endOfDay())

            return QueryDateRange(start, end)
        }
    }

    /**
     * Runs on every construction, thisWeek included, so a reversed pair throws
     * IllegalArgumentException.
     */
    init {
        require(start <= end) { "start cannot be after end" }
    }
}
