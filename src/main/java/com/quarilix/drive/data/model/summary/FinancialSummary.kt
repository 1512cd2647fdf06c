package com.quarilix.drive.data.model.summary

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.date.LocalDateRange

/**
 * Defines the savings and deductibles information
 *
 * @param savings The amount saved
 * @param deductions The amount deducted
 * @param milesDriven The total number of miles driven
 * @param dateRange The date range the summary is covering
 */
data class FinancialSummary(
    val savings: FinancialDecimal,
    val deductions: FinancialDecimal,
    val milesDriven: MileageDecimal,
    val dateRange: LocalDateRange
)
