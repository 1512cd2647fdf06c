/*
 * The view model behind a screen that adds, edits or deletes one earning, keeping its id, date,
 * amount, range and request state in EditEarningState. The companion builds the first state from
 * the fragment's earning and prefers the cached copy when that earning has an id. save either
 * creates or updates the earning along with the tax estimation for its week, and delete removes
 * it. Each request sets requestState to Loading, then ends with Success carrying an action or Fail
 * carrying an error. The input setters reset requestState to Uninitialized.
 */
package com.quarilix.drive.feature.earning

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.AmountZeroError
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.tax.TaxEstimation
import com.quarilix.drive.data.source.earnings.EarningsRepository
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class EditEarningViewModel(
    initialState: EditEarningState,
    private val earningsRepository: EarningsRepository,
    private val userEventsManager: UserEventsManager
) : BaseViewModel<EditEarningState>(initialState) {
    companion object : BaseViewModelFactory<EditEarningFragment, EditEarningViewModel, EditEarningState>() {
        /**
         * save rejects any amount below this with AmountZeroError, so both 0 and 0.005 fail.
         */
        const val MINIMUM_VALUE = 0.01f

        /**
         * Runs as an extension on the fragment and reads its earning. If that earning is missing,
         * the amount becomes 0, the date becomes now and the range becomes "day".
         */
        override fun injectCallback(state: EditEarningState): EditEarningFragment.() -> EditEarningViewModel = {
            val initialEarning = earning
            val id = initialEarning?.id
            val amount = initialEarning?.amount ?: 0f
            val date = initialEarning?.date ?: CalendarUtil.getInstance().time
            val range = initialEarning?.range ?: "day"
            when {
                // A negative amount is flipped and used directly without a cache lookup, so -25
                // becomes 25 and the id is kept.
                amount < 0f -> viewModelFactory.create(EditEarningState(id, date, -amount, range))
                // With no id, the given state is kept and only its date is replaced.
                id.isNullOrEmpty() -> viewModelFactory.create(state.copy(date = date))
                else -> {
                    // runBlocking holds the calling thread until the cached lookup returns. A
                    // failed or empty lookup falls back to the given state with the date replaced.
                    runBlocking {
                        earningsRepository.getCachedEarning(id).successfulResultOrNull()?.let { earning ->
                            viewModelFactory.create(EditEarningState(earning.id, earning.date, earning.amount, earning.range))
                        } ?: viewModelFactory.create(state.copy(date = date))
                    }
                }
            }
        }
    }

    interface Factory {
        fun create(initialState: EditEarningState): EditEarningViewModel
    }

    /**
     * true logs the add-income screen and false logs the edit-income screen.
     */
    fun onViewScreen(creating: Boolean) {
        if (creating) {
            userEventsManager.onViewScreen(AnalyticsManager.Screen.ADD_DAILY_INCOME)
        } else {
            userEventsManager.onViewScreen(AnalyticsManager.Screen.EDIT_DAILY_INCOME)
        }
    }

    /**
     * Sets Loading first. Given an id, it logs the edit screen and reloads from the cache. Given
     * null, it logs the add screen and starts a blank state.
     */
    fun reset(id: String? = null) {
        setState { copy(requestState = Loading()) }
        if (id != null) {
            onViewScreen(false)
            viewModelScope.launch {
                when (val result = earningsRepository.getCachedEarning(id)) {
                    is StrideSuccess -> {
                        val earning = result.result
                        setState {
                            copy(
                                id = earning.id,
                                date = earning.date,
                                amount = earning.amount,
                                range = earning.range,
                                requestState = Uninitialized
                            )
                        }
                    }
                    else -> setState { copy(requestState = Fail((result as StrideFailure<Earning>).error)) }
                }
            }
        } else {
            onViewScreen(true)
            // Replaces the whole state, so the id, amount, range and requestState take the
            // constructor defaults.
            setState { EditEarningState(date = CalendarUtil.getInstance().time) }
        }
    }

    /**
     * Returns early while a request is Loading. Otherwise it checks the amount, then creates the
     * earning when there is no id and updates it when there is one.
     */
    fun save() = withState {
        if (it.requestState is Loading) {
            return@withState
        }
        if (it.amount < MINIMUM_VALUE) {
            setState { copy(requestState = Fail(AmountZeroError())) }
        } else if (it.id.isNullOrEmpty()) {
            viewModelScope.launch {
                setState { copy(requestState = Loading()) }

                // Creating a new earning
                val earningAttempt = earningsRepository.createEarning(
                    Earning(UUID.randomUUID().toString(), StrideLocalDate(it.date), it.amount, it.range)
                )
                // If creation fails, the method stops before any estimation work begins.
                if (earningAttempt !is StrideSuccess) {
                    setState { copy(requestState = Fail((earningAttempt as StrideFailure<Earning>).error)) }
                    return@launch
                }
                val earning = earningAttempt.result
                // The earning exists now, even if its estimation fails below: storing the new id
                // means a later save updates this earning instead of creating another one.
                setState { copy(id = earning.id) }

                // Fetching the tax estimation for the earning's week
                var taxEstimationResult = earningsRepository.getEstimation(earning.date.previousOrSame(Calendar.MONDAY))
                // The estimation is looked up by the Monday on or before the earning's date, so an
                // earning on a Wednesday uses that week's Monday.
                if (taxEstimationResult !is StrideSuccess) {
                    setState { copy(requestState = Fail((taxEstimationResult as StrideFailure<*>).error)) }
                    return@launch
                }
                // A successful result holding null means no estimation exists yet for that week.
                if (taxEstimationResult.result == null) {
                    // No estimation yet: force an update for that year and repeat the request
                    val calendar = Calendar.getInstance()
                    calendar.time = it.date
                    // The year passed to the forced update comes from the state's date.
                    earningsRepository.forceUpdateEstimations(calendar.get(Calendar.YEAR))
                    taxEstimationResult = earningsRepository.getEstimation(earning.date.previousOrSame(Calendar.MONDAY))
                }

                // The repeated request can still fail, and a null result after it becomes IOError.
                if (taxEstimationResult is StrideFailure) {
                    setState { copy(requestState = Fail((taxEstimationResult as StrideFailure<*>).error)) }
                    return@launch
                }
                val taxEstimation = (taxEstimationResult as StrideSuccess<TaxEstimation?>).result
                if (taxEstimation == null) {
                    setState { copy(requestState = Fail(IOError())) }
                    return@launch
                }
                earningsRepository.saveEarningAndUpdateEstimation(earning, taxEstimation)
                // CREATE is reported after saveEarningAndUpdateEstimation returns.
                setState { copy(requestState = Success(EditEarningState.Action.CREATE)) }
            }
        } else {
            viewModelScope.launch {
                setState { copy(requestState = Loading()) }
                // The update path uses the first estimation of that week. A failed lookup or an
                // empty list ends with IOError before the earning is sent.
                val taxEstimation = earningsRepository.getTaxEstimation(StrideLocalDate(it.date).previousOrSame(Calendar.MONDAY)).successfulResultOrNull()?.firstOrNull()
                if (taxEstimation == null) {
                    setState { copy(requestState = Fail(IOError())) }
                    return@launch
                }
                // The earning is rebuilt from the current state's fields under its existing id.
                when (val result = earningsRepository.updateEarningAndEstimation(Earning(it.id, StrideLocalDate(it.date), it.amount, it.range), taxEstimation)) {
                    is StrideSuccess -> {
                        setState { copy(requestState = Success(EditEarningState.Action.UPDATE)) }
                    }
                    else -> {
                        setState { copy(requestState = Fail((result as StrideFailure<Boolean>).error)) }
                    }
                }
            }
        }
    }

    /**
     * Uses the same weekly estimation lookup as the update path, then deletes the earning built
     * from the state.
     */
    fun delete() = withState {
        if (it.requestState is Loading) {
            return@withState
        }
        viewModelScope.launch {
            setState { copy(requestState = Loading()) }
            val taxEstimation = earningsRepository.getTaxEstimation(StrideLocalDate(it.date).previousOrSame(Calendar.MONDAY)).successfulResultOrNull()?.firstOrNull()
            if (taxEstimation == null) {
                setState { copy(requestState = Fail(IOError())) }
                return@launch
            }

            // it.id!! requires a saved earning. With a null id, this throws inside the coroutine.
            when (earningsRepository.deleteEarningAndUpdateCache(Earning(it.id!!, StrideLocalDate(it.date), it.amount, it.range), taxEstimation)) {
                is StrideSuccess -> {
                    setState { copy(requestState = Success(EditEarningState.Action.DELETE)) }
                }
                else -> {
                    // Any result other than success is reported as IOError, not as the
                    // repository's own error.
                    setState { copy(requestState = Fail(IOError())) }
                }
            }
        }
    }

    /**
     * Editing an input clears any earlier Fail or Success.
     */
    fun updateAmount(amount: Float) = setState { copy(amount = amount, requestState = Uninitialized) }

    fun updateDate(date: Date) = setState { copy(date = date, requestState = Uninitialized) }
}
