/*
 * Holds a list of tax estimations together with one FinancialDecimal summary value.
 */
package com.quarilix.drive.feature.deductions_income

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.tax.TaxEstimation

internal class EarningsAndSummary(
    val earnings: List<TaxEstimation>,
    val summary: FinancialDecimal,
)
