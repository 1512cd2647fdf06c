/*
 * A second property reference to earningState of DeductionsIncomeState, with the same name and
 * getter signature as DeductionsAndIncomeEarningStateProperty.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object YearSelectorEarningStateProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "earningState",
    "getEarningState()Lcom/airbnb/mvrx/Async;",
    0
) {
    override fun get(receiver: Any): Any = (receiver as DeductionsIncomeState).earningState
}
