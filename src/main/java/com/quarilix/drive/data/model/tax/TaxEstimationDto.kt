/*
 * Stored form of a tax estimation with dates kept as Long times; it rebuilds TaxEstimation by
 * wrapping each time in a StrideLocalDate.
 */
package com.quarilix.drive.data.model.tax

import com.quarilix.drive.data.model.DatabaseEntity
import com.quarilix.drive.data.model.StrideLocalDate

data class TaxEstimationDto(
    val startDate: Long,
    val endDate: Long,
    val earnings: Float,
    val deductions: Float,
    val taxes: Float,
    val deductionsCount: Int
) : DatabaseEntity {
    /**
     * Reverses TaxEstimation.toDatabaseEntity and restores the original field names.
     */
    override fun toLocalEntity(): TaxEstimation = TaxEstimation(
        start = StrideLocalDate(startDate),
        end = StrideLocalDate(endDate),
        totalEarnings = earnings,
        totalDeductions = deductions,
        estimatedTaxes = taxes,
        deductionsCount = deductionsCount,
    )
}
