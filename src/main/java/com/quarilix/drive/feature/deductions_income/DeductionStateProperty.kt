package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Async
import com.quarilix.drive.data.model.deductions.Deduction
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to deductionState, an Async that tracks the deduction list load.
 */
private object DeductionStateProperty :
    PropertyReference1Impl(
        DeductionsIncomeState::class.java,
        "deductionState",
        "getDeductionState()Lcom/airbnb/mvrx/Async;",
        0,
    ) {
    override fun get(receiver: Any): Async<List<Deduction>> {
        return (receiver as DeductionsIncomeState).deductionState
    }
}
