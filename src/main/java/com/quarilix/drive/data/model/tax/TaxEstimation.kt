/*
 * Holds a period's earnings, deductions and estimated taxes. It converts itself to
 * TaxEstimationDto for storage, turning each StrideLocalDate into its time value.
 */
package com.quarilix.drive.data.model.tax

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quarilix.drive.data.model.LocalEntity
import com.quarilix.drive.data.model.StrideLocalDate

@JsonClass(generateAdapter = true)
data class TaxEstimation(
    val start: StrideLocalDate,
    val end: StrideLocalDate,
    val totalEarnings: Float,
    val totalDeductions: Float,
    val estimatedTaxes: Float,
    val deductionsCount: Int,
) : LocalEntity {

    /**
     * Period choices, which serialize as the strings week and year.
     */
    enum class Range {
        @Json(name = "week") WEEK,
        @Json(name = "year") YEAR
    }

    /**
     * Every field maps one to one; only the dates change form.
     */
    override fun toDatabaseEntity(): TaxEstimationDto = TaxEstimationDto(
        startDate = start.time,
        endDate = end.time,
        earnings = totalEarnings,
        deductions = totalDeductions,
        taxes = estimatedTaxes,
        deductionsCount = deductionsCount
    )
}
