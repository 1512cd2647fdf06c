/*
 * Holds the state for the earning detail fragment, whose initial state is built by the companion
 * factory before the view model exists: it blocks on the repository for the cached earning, then
 * for the tax estimation keyed from that earning's date. Each emit method sets a navigation
 * destination and then clears it. refresh reloads the earning and estimation in a coroutine and
 * merges them into the current state.
 */
package com.quarilix.drive.feature.earning

import androidx.navigation.fragment.navArgs
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.source.earnings.EarningsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class EarningDetailViewModel @AssistedInject constructor(
    @Assisted initialState: EarningDetailState,
    val earningsRepository: EarningsRepository
) : BaseViewModel<EarningDetailState>(initialState) {

    /**
     * The destination is cleared right after it is set, so later states carry a null
     * navigationEvent rather than repeating the same destination.
     */
    fun emitNavigationToEstimate() {
        setState { copy(navigationEvent = EarningDetailState.Destination.ESTIMATION) }
        setState { copy(navigationEvent = null) }
    }

    fun emitEditEvent() {
        setState { copy(navigationEvent = EarningDetailState.Destination.EDIT) }
        setState { copy(navigationEvent = null) }
    }

    fun emitDeductionEvent() {
        setState { copy(navigationEvent = EarningDetailState.Destination.DEDUCTION) }
        setState { copy(navigationEvent = null) }
    }

    /**
     * Runs in viewModelScope; if the cached earning lookup is unsuccessful the coroutine returns
     * and state is left untouched.
     */
    fun refresh(id: String) = withState {
        viewModelScope.launch {
            val result = earningsRepository.getCachedEarning(id).successfulResultOrNull()
            val earning = result ?: return@launch
            // The estimation is looked up with the earning date passed through
            // previousOrSame(Calendar.MONDAY), the same key the factory uses.
            val estimationResult =
                earningsRepository.getTaxEstimation(earning.date.previousOrSame(Calendar.MONDAY)).successfulResultOrNull()
            // Only the first estimation returned for the earning's week is shown.
            val estimation = estimationResult?.firstOrNull()
            if (estimation != null) {
                setState { copy(earning = earning, taxEstimation = estimation) }
            } else {
                // With no estimation, the existing taxEstimation in state is kept and only the
                // earning is replaced.
                setState { copy(earning = earning) }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: EarningDetailState): EarningDetailViewModel
    }

    /**
     * Reads earningId from the fragment's nav args and uses runBlocking, so the calling thread
     * waits for both repository lookups before the view model is created.
     */
    companion object :
        BaseViewModelFactory<EarningDetailFragment, EarningDetailViewModel, EarningDetailState>() {
        override fun injectCallback(state: EarningDetailState): (EarningDetailFragment) -> EarningDetailViewModel =
            {
                val args: EarningDetailFragmentArgs by it.navArgs()
                val factory = it.viewModelFactory
                runBlocking {
                    val earning =
                        it.earningsRepository.getCachedEarningWithFallback(args.earningId)

                    // Any non-success result is cast to StrideFailure, and the returned state
                    // holds only that error, with no earning or estimation.
                    val earningValue = when (earning) {
                        is StrideSuccess -> earning.result
                        else ->
                            return@runBlocking factory.create(
                                EarningDetailState(
                                    error = (earning as StrideFailure).error
                                )
                            )
                    }

                    // Unlike refresh, this passes the derived date's time value and uses the
                    // fallback variant of the lookup.
                    val estimation = it.earningsRepository.getCachedTaxEstimationWithFallback(
                        earningValue.date.previousOrSame(Calendar.MONDAY).time
                    )

                    val estimationValue =
                        when (estimation) {
                            is StrideSuccess -> estimation.result
                            else ->
                                return@runBlocking factory.create(
                                    EarningDetailState(
                                        error = (estimation as StrideFailure).error
                                    )
                                )
                        }

                    // weeklyMileageRate falls back to 0.654f when getTaxPeriod returns null or its
                    // standardMileageRate is null.
                    factory.create(
                        EarningDetailState(
                            earning = earningValue,
                            taxEstimation = estimationValue,
                            weeklyMileageRate = it.irsRepository.getTaxPeriod(earningValue.date)?.standardMileageRate
                                ?: 0.654f
                        )
                    )
                }
            }
    }
}
