/*
 * Holds and edits the state of the add-mileage screen and turns it into a saved single-day or bulk
 * mileage entry. The companion factory blocks while it loads tax periods, the current tax period
 * and the user's professions, then builds the first AddMileageState. Setters update that state,
 * and the distance setters show a MAXIMUM warning in asyncState. save() validates a snapshot,
 * builds a ManualMileage or BulkMileage with dates taken from the state, and reports the
 * repository result through asyncState.
 */
package com.quarilix.drive.feature.mileage

import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.braze.support.emptyToNull
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.extension.withDotDecimalSeparator
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.getOldestAndCurrentDatesForPicker
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.MileageRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The initial state comes from the assisted factory, and the two repositories come from injection.
 */
class AddMileageViewModel @AssistedInject constructor(
    @Assisted initialState: AddMileageState,
    private val irsRepository: IrsRepository,
    private val mileageRepository: MileageRepository
) : BaseViewModel<AddMileageState>(initialState) {

    @AssistedFactory
    fun interface Factory { fun create(initialState: AddMileageState): AddMileageViewModel }

    /**
     * Sets a Fail state for EMPTY or JOBLESS and returns false. For example, "0", "-3" or "abc"
     * fails as EMPTY because the parsed value is null or not above zero.
     */
    private fun preValidate(state: AddMileageState): Boolean {
        return if (state.mileage.withDotDecimalSeparator().toFloatOrNull().let { it == null || it <= 0f } || state.mileage.length == 0) {
            setState { copy(asyncState = Fail(InputValidationError(ErrorType.EMPTY))) }
            false
        } else {
            // A profession choice is required unless there is exactly one; with exactly one
            // it is used without being selected.
            if (state.professions.size != 1 && state.professions.firstOrNull { it.isSelected } == null) {
                setState { copy(asyncState = Fail(InputValidationError(ErrorType.JOBLESS))) }
                false
            } else if (state.type != Type.SINGLE && state.selectedTaxPeriod == null) {
                // A bulk entry is not saved until a tax period is picked from the menu.
                false
            } else {
                true
            }
        }
    }

    /**
     * Only the type, the text fields and asyncState are reset; the date, professions, tax periods
     * and deduction rate are kept.
     */
    fun reset() {
        setState {
            copy(
                asyncState = Uninitialized,
                type = Type.SINGLE,
                mileage = "",
                notes = ""
            )
        }
    }

    /**
     * Uses the state captured by withState throughout, so edits made after the call do not affect
     * this save.
     */
    fun save() {
        withState { state ->
            if (state.asyncState is Loading || state.asyncState is Fail) return@withState
            viewModelScope.launch {
                if (!preValidate(state)) return@launch
                setState { copy(asyncState = Loading()) }
                // The !! and first() hold because preValidate passed: there is exactly one
                // profession, or one is selected.
                val profession = if (state.professions.size == 1) state.professions.first().id!!
                else state.professions.first { it.isSelected }.id!!
                val nowCalendar = Calendar.getInstance()
                val now = nowCalendar.time // restored once the dates are converted
                val mileage = state.mileage.withDotDecimalSeparator().toDouble()
                val mileageObject = if (state.type == Type.SINGLE) {
                    // convert calendar to local date
                    nowCalendar.time = state.date
                    // The year and day-of-year are read in the Calendar's time zone, so a date on
                    // Feb 1 becomes day 32 of that year.
                    val date = LocalDate.ofYearDay(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.DAY_OF_YEAR))
                    ManualMileage(
                        professionId = profession,
                        date = date,
                        distanceMiles = MileageDecimal(mileage),
                        estimatedDeductionRate = state.deduction,
                        finalDeduction = FinancialDecimal(mileage * state.deduction),
                        notes = state.notes.emptyToNull()
                    )
                } else {
                    // convert calendar to local date for beginning and end date
                    nowCalendar.time = state.selectedTaxPeriod!!.startDate
                    // Both period bounds go through the same Calendar, one after the other, before
                    // the calendar time is set back.
                    val beginningDate = LocalDate.ofYearDay(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.DAY_OF_YEAR))
                    nowCalendar.time = state.selectedTaxPeriod.endDate
                    val endingDate = LocalDate.ofYearDay(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.DAY_OF_YEAR))
                    BulkMileage(
                        professionId = profession,
                        startDate = beginningDate,
                        endDate = endingDate,
                        distanceMiles = MileageDecimal(mileage),
                        estimatedDeductionRate = state.deduction,
                        finalDeduction = FinancialDecimal(mileage * state.deduction),
                        notes = state.notes.emptyToNull()
                    )
                }
                nowCalendar.time = now
                when (val result = mileageRepository.saveMileage(mileageObject)) {
                    is StrideFailure -> setState { copy(asyncState = Fail(result.error)) }
                    else -> {
                        // Any result that is not a StrideFailure is cast as a StrideSuccess.
                        // Success is emitted and then replaced by Uninitialized, so the entered
                        // fields stay in place.
                        setState { copy(asyncState = Success((result as StrideSuccess<Mileage>).result)) }
                        setState { copy(asyncState = Uninitialized) }
                    }
                }
            }
        }
    }

    /**
     * Switching to SINGLE with more than 1500 entered shows MAXIMUM; any other switch clears
     * asyncState, including JOBLESS or EMPTY errors.
     */
    fun selectType(type: Type) {
        withState { state ->
            val showInfo = (state.mileage.withDotDecimalSeparator().toFloatOrNull() ?: 0f) > 1500 && type == Type.SINGLE
            setState {
                copy(
                    type = type,
                    asyncState = if (showInfo) Fail(InputValidationError(ErrorType.MAXIMUM)) else Uninitialized
                )
            }
        }
    }

    /**
     * Runs asynchronously. If no tax period covers the date, selectedTaxPeriod becomes null and
     * the rate falls back to the same default the factory uses.
     */
    fun setDate(date: Date) = viewModelScope.launch {
        val taxPeriod = irsRepository.getTaxPeriod(date)
        setState {
            copy(
                date = date,
                deduction = taxPeriod?.standardMileageRate ?: 0.654f,
                selectedTaxPeriod = taxPeriod
            )
        }
    }

    fun setMileage(mileage: String) {
        withState { state ->
            val showInfo = (mileage.withDotDecimalSeparator().toFloatOrNull() ?: 0f) > 1500 && state.type == Type.SINGLE
            setState {
                copy(
                    mileage = mileage,
                    asyncState = if (showInfo) Fail(InputValidationError(ErrorType.MAXIMUM)) else Uninitialized
                )
            }
        }
    }

    fun setNotes(notes: String) { setState { copy(notes = notes) } }

    /**
     * Changes the rate and the period but leaves the single-entry date untouched.
     */
    fun setTaxPeriod(taxPeriod: TaxPeriod) {
        setState { copy(selectedTaxPeriod = taxPeriod, deduction = taxPeriod.standardMileageRate) }
    }

    fun setProfession(id: Int) {
        setState {
            // Only a JOBLESS error is cleared by picking a profession; other Fail or Loading
            // states stay as they are.
            val isValidateError = asyncState !is Uninitialized
                && ((asyncState as? Fail<*>)?.error as? InputValidationError)?.errorType == ErrorType.JOBLESS
            copy(
                asyncState = if (isValidateError) Uninitialized else asyncState,
                professions = professions.map {
                    // At most one profession ends up selected. If no id matches, all are
                    // deselected.
                    it.copy(isSelected = it.id == id)
                }
            )
        }
    }

    /**
     * Builds each view model from the fragment's repositories and navigation arguments instead of
     * from a saved state.
     */
    companion object : BaseViewModelFactory<AddMileageFragment, AddMileageViewModel, AddMileageState>() {
        override fun injectCallback(state: AddMileageState): (AddMileageFragment) -> AddMileageViewModel {
            return { fragment ->
                val type = fragment.navArgs<AddMileageFragmentArgs>().value.type
                runBlocking { // blocks the calling thread until the initial data is loaded
                    val calendar = CalendarUtil.getInstance()
                    val date = calendar.time
                    // The range is read as millisecond timestamps, since Date(Long) is built from
                    // each end.
                    val range = calendar.getOldestAndCurrentDatesForPicker()

                    val irsRepository = fragment.irsRepository
                    // Loads every period in the picker range for the bulk menu, then the one
                    // containing today for the default selection and rate.
                    val taxPeriods = irsRepository.getTaxPeriods(
                        startDate = Date(range.first),
                        endDate = Date(range.second)
                    )
                    val taxPeriod = irsRepository.getTaxPeriod(date)

                    // retrieve professions from the profession repository
                    val professions = fragment.professionRepository.getUserSelectedProfessions(clearSelectedFlag = true)
                        .successfulResultOrNull() ?: listOf() // retrieve from the Result

                    // create an AddMileageState object with retrieved data
                    fragment.viewModelFactory.create(
                        AddMileageState(
                            type = type,
                            professions = professions,
                            date = date,
                            deduction = taxPeriod?.standardMileageRate ?: .654f,
                            taxPeriods = taxPeriods,
                            selectedTaxPeriod = taxPeriod
                        )
                    )
                }
            }
        }
    }
}
