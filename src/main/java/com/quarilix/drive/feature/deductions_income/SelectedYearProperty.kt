/*
 * A property reference that reads selectedYear from a YearSelectionState, unlike the others, which
 * read from DeductionsIncomeState.
 */
package com.quarilix.drive.feature.deductions_income

import com.quarilix.drive.feature.YearSelectionState
import kotlin.jvm.internal.PropertyReference1Impl

private object SelectedYearProperty : PropertyReference1Impl(
    YearSelectionState::class.java,
    "selectedYear",
    "getSelectedYear()I",
    0
) {
    override fun get(receiver: Any): Any = (receiver as YearSelectionState).selectedYear
}
