/*
 * Holds the state for viewing, editing and deleting one mileage entry, keeping the stored original
 * apart from an edited copy until a save succeeds. Each modify call starts from the current edit
 * copy, or from a duplicate of the original if there is none, and branches on the entry type to
 * change the right fields. save sends the edit copy to the repository and, on success, makes the
 * returned entry the new original; cancel drops the copy. The companion builds the first state by
 * blocking on repository reads for the entry, the selected professions, the tax periods and, for
 * recorded trips with a remote id, the map waypoints.
 */
package com.quarilix.drive.feature.mileage

import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.getOldestAndCurrentDatesForPicker
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.MileageRepository
import com.quarilix.drive.data.source.profession.ProfessionRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The initial state is passed in through Factory when the view model is created, while the three
 * repositories are injected.
 */
class MileageViewModel @AssistedInject constructor(
    @Assisted initialState: MileageState,
    val mileageRepository: MileageRepository,
    val professionRepository: ProfessionRepository,
    val irsRepository: IrsRepository,
) : BaseViewModel<MileageState>(initialState) {

    @AssistedFactory
    interface Factory {
        fun create(initialState: MileageState): MileageViewModel
    }

    /**
     * Clearing editAsync as well as the edit copy means a stale error or success alert is not
     * shown after leaving edit mode.
     */
    fun cancel() = setState { copy(modifiedMileage = null, inputState = InputState.VIEW, editAsync = Uninitialized) }

    /**
     * Requires both mileageOriginal and its remoteId to be non-null, or the !! throws inside the
     * coroutine; the ids come from the state snapshot taken before launching.
     */
    fun delete() = withState { _state ->
        viewModelScope.launch {
            setState { copy(deleteAsync = Loading()) }
            val deleteResult = mileageRepository.deleteMileage(
                remoteId = _state.mileageOriginal!!.remoteId!!,
                localId = _state.mileageOriginal.localId
            )
            setState {
                copy(
                    deleteAsync = if (deleteResult is StrideFailure) Fail(deleteResult.error)
                    else Success(Unit)
                )
            }
        }
    }

    /**
     * Only switches the mode; the edit copy is created lazily by the first modify call.
     */
    fun edit() = setState { copy(inputState = InputState.EDIT) }

    /**
     * Clearing editAsync stops the same alert from showing again on the next state emission.
     */
    fun editAlertShown() = setState { copy(editAsync = Uninitialized) }

    /**
     * The date becomes a LocalDate via its year and day of year. The rate found for that date sets
     * both finalDeduction and estimatedDeductionRate, so later distance edits reuse the same rate.
     * For example, 10 miles at the fallback 0.654 gives a deduction of 6.54.
     */
    fun modifyDate(date: Date) = withState { _state ->
        val calInstance = CalendarUtil.getInstance()

        // The calendar's time is saved and put back afterwards, so the instance is left as it was
        // found.
        val timeBackup = calInstance.time
        calInstance.time = date
        val dateModified = LocalDate.ofYearDay(
            calInstance.get(Calendar.YEAR),
            calInstance[Calendar.DAY_OF_YEAR]
        )
        // Set date back to default of current time, after extracting local date time object.
        calInstance.time = timeBackup

        // Get mileage rate for date.
        var rate = 0.654F
        for (taxPeriod in _state.taxPeriods) {
            // A period matches only if it starts on or before the date and ends on or after it.
            // The first match wins, and if none matches the fallback rate above is kept.
            if (taxPeriod.startDate <= date && taxPeriod.endDate >= date) {
                rate = taxPeriod.standardMileageRate
                break
            }
        }

        // This cast means modifyDate only works for manual entries; a bulk or recorded entry would
        // throw here.
        val modifiedMileage = getOrCreateModifiedMileage(_state) as ManualMileage
        setState {
            copy(
                modifiedMileage = modifiedMileage.copy(
                    date = dateModified,
                    finalDeduction = FinancialDecimal(modifiedMileage.distanceMiles.double * rate),
                    estimatedDeductionRate = rate,
                )
            )
        }
    }

    /**
     * Used for bulk entries. Both dates are converted the same way as in modifyDate and stored as
     * given, with no ordering check between them.
     */
    fun modifyDateRange(startDate: Date, endDate: Date) = withState { _state ->
        val calInstance = CalendarUtil.getInstance()

        val timeBackup = calInstance.time
        calInstance.time = startDate
        val startDateModified = LocalDate.ofYearDay(
            calInstance.get(Calendar.YEAR),
            calInstance[Calendar.DAY_OF_YEAR]
        )
        calInstance.time = endDate
        val endDateModified = LocalDate.ofYearDay(
            calInstance.get(Calendar.YEAR),
            calInstance[Calendar.DAY_OF_YEAR]
        )

        setState {
            // The copy is taken from the outer _state snapshot rather than the reducer's receiver
            // state.
            val modifiedMileage = getOrCreateModifiedMileage(_state) as BulkMileage
            copy(
                modifiedMileage = modifiedMileage.copy(
                    startDate = startDateModified,
                    endDate = endDateModified
                )
            )
        }
        // Set date back to default of current time, after extracting local date time object.
        calInstance.time = timeBackup
    }

    /**
     * Exactly the profession whose id matches is marked selected; if none matches, every
     * profession ends up unselected. The list and the entry are updated in one setState, so they
     * never disagree.
     */
    fun modifyJob(professionId: Int) = withState { _state ->
        // Professions should be copied as should not mutate state.
        val professionUpdatedList = _state.professionList.map {
            it.copy(isSelected = it.id == professionId)
        }

        val modifiedMileage = getOrCreateModifiedMileage(_state)

        // Handles different Mileage types, cannot simplify reference to modifiedMileage.
        when (modifiedMileage) {
            is BulkMileage -> {
                setState {
                    copy(
                        modifiedMileage = modifiedMileage.copy(professionId = professionId),
                        professionList = professionUpdatedList
                    )
                }
            }
            is RecordedMileage -> {
                setState {
                    copy(
                        modifiedMileage = modifiedMileage.copy(professionId = professionId),
                        professionList = professionUpdatedList
                    )
                }
            }
            else -> {
                setState {
                    copy(
                        modifiedMileage = (modifiedMileage as ManualMileage).copy(
                            professionId = professionId
                        ),
                        professionList = professionUpdatedList
                    )
                }
            }
        }
    }

    /**
     * Bulk entries lose their finalDeduction, while manual entries recompute it from the stored
     * rate, e.g. 20 miles × 0.654 = 13.08. The else branch casts to ManualMileage, so any non-bulk
     * entry must be manual. Resetting editAsync removes an earlier validation error once the
     * distance changes.
     */
    fun modifyMileage(mileage: Double) = withState { _state ->
        val modifiedMileage = getOrCreateModifiedMileage(_state)

        when (modifiedMileage) {
            is BulkMileage -> setState {
                copy(
                    modifiedMileage = modifiedMileage.copy(
                        distanceMiles = MileageDecimal(mileage),
                        finalDeduction = null
                    ),
                    editAsync = Uninitialized
                )
            }
            else -> setState {
                copy(
                    modifiedMileage = (modifiedMileage as ManualMileage).copy(
                        distanceMiles = MileageDecimal(mileage),
                        finalDeduction = FinancialDecimal(mileage * modifiedMileage.estimatedDeductionRate)
                    ),
                    editAsync = Uninitialized
                )
            }
        }
    }

    /**
     * Only the notes change; the branches exist because each entry type has its own copy method.
     */
    fun modifyNotes(notes: String) = withState { _state ->
        val modifiedMileage = getOrCreateModifiedMileage(_state)

        // Handles different Mileage types, cannot simplify reference to modifiedMileage.
        when (modifiedMileage) {
            is BulkMileage -> setState { copy(modifiedMileage = modifiedMileage.copy(notes = notes)) }
            is RecordedMileage -> setState { copy(modifiedMileage = modifiedMileage.copy(notes = notes)) }
            else -> setState { copy(modifiedMileage = (modifiedMileage as ManualMileage).copy(notes = notes)) }
        }
    }

    /**
     * Saving happens only when an edit copy exists and is not equal to the original. A distance of
     * exactly 0.0 is rejected with an EMPTY validation error before the repository is called, and
     * the view stays in edit mode.
     */
    fun save() = withState { _state ->
        val mileage = _state.modifiedMileage

        if (mileage != null && _state.mileageOriginal != mileage) {
            if (mileage.distanceMiles.double == 0.0) {
                setState { copy(editAsync = Fail(InputValidationError(ErrorType.EMPTY))) }
            } else {
                viewModelScope.launch {
                    setState { copy(editAsync = Loading()) }
                    // Any result that is not a StrideFailure is treated as a StrideSuccess
                    // carrying the saved entry, which becomes the new original. Later edits then
                    // duplicate the saved version.
                    val result = mileageRepository.saveMileage(mileage)
                    setState {
                        when (result) {
                            is StrideFailure -> copy(editAsync = Fail(result.error))
                            else -> copy(
                                // After changes have been saved switch back to view state.
                                inputState = InputState.VIEW,
                                mileageOriginal = (result as StrideSuccess<Mileage>).result,
                                modifiedMileage = null,
                                editAsync = Success(Unit),
                            )
                        }
                    }
                }
            }
        } else {
            // If no changes have been made do not save but exit edit dialog.
            setState { copy(inputState = InputState.VIEW) }
        }
    }

    /**
     * Lets callers report errors through the same editAsync channel the alert observes.
     */
    fun setError(error: Throwable) = setState { copy(editAsync = Fail(error)) }

    /**
     * When there is no edit copy, mileageOriginal must be non-null. Edits are applied to the
     * duplicate, so the original in state stays unchanged for the comparison in save.
     */
    private fun getOrCreateModifiedMileage(state: MileageState): Mileage {
        return state.modifiedMileage ?: state.mileageOriginal!!.duplicate()
    }

    companion object : BaseViewModelFactory<MileageFragment, MileageViewModel, MileageState>() {
        /**
         * runBlocking holds the calling thread until every read below finishes. Because of that,
         * the state arrives complete instead of filling in step by step.
         */
        override fun injectCallback(state: MileageState): (fragment: MileageFragment) -> MileageViewModel =
            { fragment ->
                val args: MileageFragmentArgs by fragment.navArgs()

                // Retrieve required data synchronously before initializing view to load state in one single model.
                runBlocking {
                    // A remote id takes precedence over the local id. A failed read leaves mileage
                    // null, which then leaves every profession unselected.
                    val mileage = if (args.remoteId == null) {
                        fragment.mileageRepository.getMileage(args.localId).successfulResultOrNull()
                    } else {
                        fragment.mileageRepository.getMileage(args.remoteId!!).successfulResultOrNull()
                    }

                    // A failed profession read throws here because of !!.
                    val professions = fragment.professionRepository.getUserSelectedProfessions(true).successfulResultOrNull()!!
                        .map { it.copy(isSelected = it.id == mileage?.professionId) }

                    // The pair's values go straight into Date, so they are epoch milliseconds
                    // bounding the tax period lookup.
                    val dates = CalendarUtil.getInstance().getOldestAndCurrentDatesForPicker()
                    val taxPeriods = fragment.irsRepository.getTaxPeriods(
                        Date(dates.first),
                        Date(dates.second)
                    )

                    // Optionally retrieve coordinate paths for a RECORDED mileage trip.
                    val waypoints = if ((mileage as? RecordedMileage)?.remoteId == null) {
                        // Entries that are not recorded, or have no remote id, get no path; a
                        // failed map fetch also ends up as an empty list through orEmpty.
                        emptyList()
                    } else {
                        fragment.mileageRepository.getMileageMap((mileage as RecordedMileage).remoteId!!)
                            .successfulResultOrNull()
                            ?.map { it.toLatLng() }
                            .orEmpty()
                    }

                    // The state is handed to the fragment's assisted factory, which supplies the
                    // repositories.
                    fragment.viewModelFactory.create(
                        MileageState(
                            mileageOriginal = mileage,
                            latLongs = waypoints,
                            taxPeriods = taxPeriods,
                            professionList = professions
                        )
                    )
                }
            }
    }
}
