/*
 * Runs the screen for adding or editing a year's bulk past mileage. It loads the year's IRS
 * standard mileage rate and any saved bulk entry (or a fresh whole-year one) into state,
 * recomputes the estimated deduction from typed input, and saves the entry with the entered
 * distance. saveBulkMileage and updateEstimatedDeduction read the mileage and rate that
 * maybeGetMileage writes, so that load should finish first; until then they see the initial
 * state's values.
 */
package com.quarilix.drive.feature.mileage

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.irs.IrsRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.NoSuchElementException

class AddBulkMileageViewModel(initialState: AddBulkMileageState,
        private val irsRepository: IrsRepository,
        private val retrieveBulkMileageUseCase: RetrieveBulkMileageUseCase,
        private val userEventsManager: UserEventsManager,
        private val saveMileageUseCase: SaveMileageUseCase) : BaseViewModel<AddBulkMileageState>(initialState) {

    /**
     * A whole-year bulk entry used when none is stored for the year; no distance is set here,
     * saveBulkMileage adds it later from the state copy.
     */
    private fun getNewBulkMileage(year: Int): LegacyMileage = LegacyMileage(
            startedOn = DateTimeUtil.getStartOfYear(year),
            finishedOn = DateTimeUtil.getEndOfYear(year),
            entryType = "bulk")

    fun logIsAddOrEditBulkMileage(year: Int) {
        // isEmpty turns the lookup into a true/false Single: true (nothing stored) logs the add
        // screen, false logs the edit screen; execute { this } leaves state untouched.
        retrieveBulkMileageUseCase.getBulkMileageMaybe(year).isEmpty
                .map { noExistingBulkMileage ->
                    userEventsManager.onViewScreen(if (noExistingBulkMileage) AnalyticsManager.Screen.PAST_MILEAGE_ADD else AnalyticsManager.Screen.PAST_MILEAGE_EDIT)
                }
                .execute { this }
    }

    fun maybeGetMileage(year: Int) {
        // No bulk mileage for the year yet: start with a fresh one covering the whole year
        val bulkMileage = retrieveBulkMileageUseCase.getBulkMileageMaybe(year).toSingle()
                .onErrorResumeNext { error ->
                    if(error is NoSuchElementException) Single.just(getNewBulkMileage(year))
                    else Single.error(error)
                }
        // zip waits for both sources; if either fails, including lookup errors other than the
        // empty case, the whole request fails and only currentTaxYearMileageRequest changes.
        Single.zip(
                irsRepository.getIrs(year),
                bulkMileage,
                BiFunction { taxYear: TaxYear, mileage: LegacyMileage ->
                    Pair(taxYear.standardMileageRate, mileage)
                })
                .execute {
                    // On success, a null pair member keeps the current state value. Other states
                    // only update currentTaxYearMileageRequest.
                    if (it is Success) copy(
                            taxRate = it()?.first ?: taxRate,
                            mileage = it()?.second ?: mileage,
                            currentTaxYearMileageRequest = it)
                    else copy(currentTaxYearMileageRequest = it)
                }
    }

    fun saveBulkMileage(distance: Double) {
        // Copies the mileage currently held in state, so every other field of a loaded entry is
        // kept; for example a distance of 120.5 replaces only distanceMiles.
        val mileage = withState(this) { it.mileage.copy(distanceMiles = distance) }
        saveMileageUseCase.saveBulkMileage(mileage)
                .doOnComplete { userEventsManager.onPastMileageAdded(mileage) }
                .execute { copy(saveBulkMileageRequest = it) }
    }

    fun updateEstimatedDeduction(mileage: MileageDecimal) {
        val taxRate = withState(this) { it.taxRate }
        // Example: 100 miles at a rate of 0.5 gives 50; before maybeGetMileage succeeds, the
        // initial state's rate is used.
        setState { copy(estimatedDeductionAmount = mileage.value * taxRate) }
    }

    fun logChangeYearFilter(year: Int) {
        userEventsManager.onYearDataFilter(year.toString())
    }

    fun maybeEnableSaveButton(buttonIsSelected: Boolean, inputIsNotEmpty: Boolean) {
        // Save is enabled only when a button is selected and the input has text; either being
        // false disables it.
        setState { copy(shouldEnableSaveButton = buttonIsSelected && inputIsNotEmpty) }
    }

    fun setRequiredDocsContentDesc(isSelected: Boolean) {
        setState { copy(isRequiredDocsButtonSelected = isSelected) }
    }

    companion object : BaseViewModelFactory<AddBulkMileageFragment, AddBulkMileageViewModel, AddBulkMileageState>() {
        override fun injectCallback(state: AddBulkMileageState): (AddBulkMileageFragment) -> AddBulkMileageViewModel =
                {
                    AddBulkMileageViewModel(state,
                            it.irsRepository,
                            it.retrieveBulkMileageUseCase,
                            it.userEventsManager,
                            it.saveMileageUseCase)
                }
    }
}
