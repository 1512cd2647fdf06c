package com.quarilix.drive.feature.deductions_income

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * TabSelection is nested, so its descriptor joins it to DeductionsIncomeState with a dollar sign.
 */
private object SelectionProperty : PropertyReference1Impl(
    DeductionsIncomeState::class.java,
    "selection",
    "getSelection()Lcom/quarilix/drive/feature/deductions_income/DeductionsIncomeState\$TabSelection;",
    0
) {
    override fun get(receiver: Any): Any = (receiver as DeductionsIncomeState).selection
}
