/*
 * A one-receiver property reference that reads the Async earningState value from a
 * DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object DeductionsAndIncomeEarningStateProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "earningState",
    "getEarningState()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * Passing any other receiver type throws ClassCastException at this cast.
     */
    override fun get(receiver: Any): Any = (receiver as DeductionsIncomeState).earningState
}
