/*
 * Pairs a deductions summary with its list of deductions in one value.
 */
package com.quarilix.drive.data.model.deductions

data class DeductionsAndSummary(
    val deductionsSummary: DeductionsSummary,
    val deductions: List<Deduction>
)
