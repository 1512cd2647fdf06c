/*
 * A property reference to DeductionsIncomeState.hasLoadedAllDeductions, a plain Boolean read
 * straight from the state.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object HasLoadedAllDeductionsProperty :
    PropertyReference1Impl(
        DeductionsIncomeState::class.java,
        "hasLoadedAllDeductions",
        "getHasLoadedAllDeductions()Z",
        0,
    ) {
    /**
     * Any receiver other than a DeductionsIncomeState makes the cast throw.
     */
    override fun get(receiver: Any): Boolean {
        return (receiver as DeductionsIncomeState).hasLoadedAllDeductions
    }
}
