/*
 * Carries a deduction summary whose totals may be absent and maps it into the DeductionsSummary
 * model, nesting the mileage and expense figures into their own types.
 */
package com.quarilix.drive.data.source.deduction

import com.quarilix.drive.data.model.deductions.DeductionsSummary

data class DeductionSummaryDto(
    val userId: String,
    val totalDeductions: Float?,
    val mileageCount: Int?,
    val mileageTotalDeductions: Float?,
    val mileageTotalMiles: Float?,
    val expensesCount: Int?,
    val expensesTotal: Float?,
) {
    fun toDeductionSummary(): DeductionsSummary {
        // Every null count or total becomes zero, so a summary with no expense fields maps to
        // Expenses(totalCount = 0, totalDeductions = 0f) instead of failing.
        return DeductionsSummary(
            totalDeductions = this.totalDeductions ?: 0f,
            mileage = DeductionsSummary.Mileage(
                totalCount = this.mileageCount ?: 0,
                totalDeductions = this.mileageTotalDeductions ?: 0f,
                totalMiles = this.mileageTotalMiles ?: 0f,
            ),
            expenses = DeductionsSummary.Expenses(
                totalCount = this.expensesCount ?: 0,
                totalDeductions = this.expensesTotal ?: 0f,
            )
        )
    }
}
