/*
 * A property reference that reads the Boolean hasLoadedAllEarnings flag from a
 * DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object HasLoadedAllEarningsProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "hasLoadedAllEarnings",
    "getHasLoadedAllEarnings()Z",
    0
) {
    /**
     * The cast throws ClassCastException for any other receiver type.
     */
    override fun get(receiver: Any): Any = (receiver as DeductionsIncomeState).hasLoadedAllEarnings
}
