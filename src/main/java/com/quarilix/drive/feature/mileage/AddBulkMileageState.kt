/*
 * Immutable Mavericks screen state for adding a bulk mileage entry, holding the edited record, two
 * async request results, button flags, and the tax rate with estimated deduction.
 */
package com.quarilix.drive.feature.mileage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.data.model.mileage.LegacyMileage

/**
 * By default the record is a "bulk" entry covering the start to the end of 2021, both requests are
 * Uninitialized, and saving is disabled.
 */
data class AddBulkMileageState(
    val mileage: LegacyMileage = LegacyMileage(
        null,
        null,
        null,
        DateTimeUtil.getStartOfYear(2021),
        DateTimeUtil.getEndOfYear(2021),
        entryType = "bulk"
    ),
    val saveBulkMileageRequest: Async<Unit> = Uninitialized,
    val currentTaxYearMileageRequest: Async<Pair<Float, LegacyMileage>> = Uninitialized,
    val shouldEnableSaveButton: Boolean = false,
    val isRequiredDocsButtonSelected: Boolean = false,
    val taxRate: Float = 0f,
    val estimatedDeductionAmount: Double = 0.0,
) : MavericksState
