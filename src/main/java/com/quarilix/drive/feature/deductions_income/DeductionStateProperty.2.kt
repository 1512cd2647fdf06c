package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object DeductionStateProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "deductionState",
    "getDeductionState()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * Reads the Async deductionState from a DeductionsIncomeState; any other receiver type throws.
     */
    override fun get(receiver: Any): Any = (receiver as DeductionsIncomeState).deductionState
}
