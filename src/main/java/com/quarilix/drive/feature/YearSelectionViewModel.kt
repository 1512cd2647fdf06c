/*
 * Tracks the selected year, which starts at the current year taken from the application's time
 * provider. Both selection methods end in a single setState that replaces selectedYear.
 */
package com.quarilix.drive.feature

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.data.model.tax.TaxYear

class YearSelectionViewModel(
    yearSelectionState: YearSelectionState
) : BaseViewModel<YearSelectionState>(yearSelectionState) {

    fun selectTaxYear(taxYear: TaxYear) = selectYear(taxYear.year)

    /**
     * No range check is made, so any Int is stored as given.
     */
    fun selectYear(year: Int) = setState { copy(selectedYear = year) }

    companion object : MavericksViewModelFactory<YearSelectionViewModel, YearSelectionState> {
        // Starts on the current calendar year
        override fun initialState(viewModelContext: ViewModelContext): YearSelectionState {
            // Expects the application to be a StrideApplication, because it reaches appComponent
            // through that type.
            val javaTime = viewModelContext.app<StrideApplication>().appComponent.javaTimeProvider()
            return YearSelectionState(javaTime.currentYear())
        }
    }
}
