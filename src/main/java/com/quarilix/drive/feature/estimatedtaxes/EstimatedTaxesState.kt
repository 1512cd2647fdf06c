/*
 * Immutable Mavericks state for the estimated-taxes screen, changed by making copies. Every field
 * has a default, so the no-argument instance is an empty, idle starting state with no error.
 */
package com.quarilix.drive.feature.estimatedtaxes

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation

data class EstimatedTaxesState(
    val year: Int = Constants.DEFAULT_TAX_YEAR,
    val totalAmount: FinancialDecimal = FinancialDecimal.ZERO,
    val taxEstimationList: List<TaxEstimation> = emptyList(),
    val isRefreshing: Boolean = false,
    val hasError: Boolean = false
) : MavericksState
