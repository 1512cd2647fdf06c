/*
 * Holds the Mavericks state for the mileage receipt screen, and both fields default to null.
 */
package com.quarilix.drive.feature.deduction_receipt

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.data.model.mileage.LegacyMileage

data class MileageReceiptState(
    val mileage: LegacyMileage? = null,
    val professionName: String? = null
) : MavericksState
