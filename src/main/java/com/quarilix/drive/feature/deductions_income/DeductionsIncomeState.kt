/*
 * Holds the immutable Mavericks screen state for a deductions and earnings view: the chosen tab,
 * an optional year, async deduction and earning loads with their totals, tax estimation and
 * periods, an error and an optional selected item. Both Async fields start as Uninitialized and
 * change only through copies of this state.
 */
package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.data.model.deductions.Deduction
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.tax.TaxEstimation
import com.quarilix.drive.data.model.tax.TaxPeriod

data class DeductionsIncomeState(
    val selection: TabSelection = TabSelection.DEDUCTIONS,
    val displayInAppReview: Boolean = false,
    val year: Int? = null,
    val deductionState: Async<DeductionState> = Uninitialized,
    val earningState: Async<EarningState> = Uninitialized,
    val hasLoadedAllEarnings: Boolean = false,
    val hasLoadedAllDeductions: Boolean = false,
    val yearEstimation: TaxEstimation? = null,
    val taxPeriods: List<TaxPeriod> = emptyList(),
    val error: StrideError? = null,
    val selectedItem: ItemAction? = null,
) : MavericksState {
    enum class TabSelection {
        DEDUCTIONS,
        EARNINGS
    }

    /**
     * Each subclass passes its own identifier up as the base id, so code can read id without
     * checking which kind of item was chosen.
     */
    sealed class ItemAction(val id: String) {
        data class Deduction(val deductionId: String) : ItemAction(deductionId)
        data class Earning(val earningId: String) : ItemAction(earningId)
        data class Mileage(val mileageId: String) : ItemAction(mileageId)
    }

    /**
     * Keeps one money total and one mileage total beside the deduction list they go with.
     */
    data class DeductionState(
        val deductions: List<Deduction>,
        val totalDeductions: FinancialDecimal,
        val totalMileage: MileageDecimal,
    )

    data class EarningState(val earnings: List<Earning>, val totalEarnings: FinancialDecimal)
}
