/*
 * Holds the Mavericks state for the earning detail screen: the earning, its tax estimation, the
 * weekly mileage rate, a pending navigation target and any error. Every default is an empty or
 * zeroed value, and both the navigation target and the error start as null.
 */
package com.quarilix.drive.feature.earning

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.tax.TaxEstimation

data class EarningDetailState(
    val earning: Earning = Earning("", StrideLocalDate(), 0F, ""),
    val taxEstimation: TaxEstimation = TaxEstimation(StrideLocalDate(), StrideLocalDate(), 0F, 0F, 0F, 0),
    val weeklyMileageRate: Float = 0f,
    val navigationEvent: Destination? = null,
    val error: StrideError? = null
) : MavericksState {
    enum class Destination { ESTIMATION, CREATE, EDIT, FINISH, DEDUCTION }
}
