/*
 * A property reference to DeductionsIncomeState.selection, so state observers can name and read
 * its TabSelection value.
 */
package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

private object SelectionProperty :
    PropertyReference1Impl(
        DeductionsIncomeState::class.java,
        "selection",
        "getSelection()Lcom/quarilix/drive/feature/deductions_income/DeductionsIncomeState\$TabSelection;",
        0,
    ) {
    /**
     * Casts without a check; a receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any): DeductionsIncomeState.TabSelection {
        return (receiver as DeductionsIncomeState).selection
    }
}
