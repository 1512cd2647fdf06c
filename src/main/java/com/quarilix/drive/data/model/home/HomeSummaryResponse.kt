/*
 * Holds the home screen totals parsed by Moshi. Every field defaults to zero or null, so JSON with
 * missing keys still parses.
 */
package com.quarilix.drive.data.model.home

import com.squareup.moshi.JsonClass
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.banking.Transaction

@JsonClass(generateAdapter = true)
data class HomeSummaryResponse(
    val totalEarnings: FinancialDecimal = FinancialDecimal.ZERO,
    val totalExpenses: FinancialDecimal = FinancialDecimal.ZERO,
    val totalDeductions: FinancialDecimal = FinancialDecimal.ZERO,
    val estimatedTax: FinancialDecimal = FinancialDecimal.ZERO,
    val earningsCount: Int = 0,
    val deductionsCount: Int = 0,
    val suggestedTransaction: Transaction? = null,
) {
    /**
     * True only when all four amounts equal ZERO and both counts are 0. suggestedTransaction is
     * not checked, so a summary that has a suggestion can still count as zero.
     */
    fun isZero(): Boolean {
        return totalEarnings == FinancialDecimal.ZERO &&
                totalExpenses == FinancialDecimal.ZERO &&
                totalDeductions == FinancialDecimal.ZERO &&
                estimatedTax == FinancialDecimal.ZERO &&
                earningsCount == 0 &&
                deductionsCount == 0
    }
}
