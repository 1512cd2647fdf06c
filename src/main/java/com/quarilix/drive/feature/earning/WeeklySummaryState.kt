/*
 * Holds the weekly summary screen's Mavericks state: a tax estimate zeroed by default, a weekly
 * mileage rate and a flag requesting deduction navigation.
 */
package com.quarilix.drive.feature.earning

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxEstimation

data class WeeklySummaryState(
    val taxEstimation: TaxEstimation = TaxEstimation(StrideLocalDate(), StrideLocalDate(), 0f, 0f, 0f, 0),
    val weeklyMileageRate: Float = 0f,
    val navigateToDeduction: Boolean = false,
) : MavericksState
