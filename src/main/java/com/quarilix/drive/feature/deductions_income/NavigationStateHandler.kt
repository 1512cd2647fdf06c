/*
 * Applies a tab choice stored in a Bundle to DeductionsIncomeFragment: it reads the integer under
 * NAVIGATION_STATE, selects the matching tab on the fragment's view model and logs a screen view.
 */
package com.quarilix.drive.feature.deductions_income

import android.os.Bundle
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class NavigationStateHandler(private val bundle: Bundle, private val fragment: DeductionsIncomeFragment) :
    Lambda<Unit>(1), Function1<DeductionsIncomeState, Unit> {
    override fun invoke(it: DeductionsIncomeState) {
        // A missing key yields -1, and any value other than 0 or 1 matches no branch, so nothing
        // is selected or logged; the state argument is not used.
        when (bundle.getInt("NAVIGATION_STATE", -1)) {
            // 0 picks the deductions tab and 1 the earnings tab, each logged under its own screen
            // name.
            0 -> {
                fragment.viewModel.onTabSelected(DeductionsIncomeState.TabSelection.DEDUCTIONS)
                fragment.userEventsManager.onViewScreen("Deductions list")
            }

            1 -> {
                fragment.viewModel.onTabSelected(DeductionsIncomeState.TabSelection.EARNINGS)
                fragment.userEventsManager.onViewScreen("Income list")
            }
        }
    }
}
