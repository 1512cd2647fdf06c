/*
 * Groups mileage summary items under the date range they were queried for. That range also serves
 * as the record's key, and the class can total the items' distances.
 */
package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.BaseModel
import com.quarilix.drive.data.model.date.QueryDateRange

data class MileageSummary(
    val range: QueryDateRange,
    val items: List<MileageSummaryItem>
) : BaseModel {
    override val primaryKey = range

    /**
     * Folds each item's totalDistanceMi onto MileageDecimal.ZERO, so an empty list returns ZERO.
     */
    fun totalMiles() = items
        .map { it.totalDistanceMi }
        .fold(MileageDecimal.ZERO, MileageDecimal::plus)

    companion object {
        fun fromResponse(range: QueryDateRange, response: MileageSummaryResponse) =
            MileageSummary(range, response.summaries)
    }
}
