/*
 * Builds and drives the view model for the earning confirmation screen. The companion factory
 * reads the earningId argument, loads the earning and then a tax estimation keyed by a date
 * derived from it, and hands the assembled state to the fragment's injected factory. After that,
 * the view model only records navigation requests in state and reports a screen view. If either
 * load fails, the state holds only the error, so the fragment must handle an error state in place
 * of earning data.
 */
package com.quarilix.drive.feature.earning

import androidx.navigation.fragment.navArgs
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.tax.TaxEstimation
import com.quarilix.drive.data.source.earnings.EarningsRepository
import java.util.Calendar
import kotlinx.coroutines.runBlocking

class EarningConfirmationViewModel(
    initialState: EarningDetailState,
    val earningsRepository: EarningsRepository,
    val userEventsManager: UserEventsManager,
) : BaseViewModel<EarningDetailState>(initialState) {

    /**
     * Navigation is held as state: each emit overwrites navigationEvent rather than queueing, so an
     * earlier destination not yet handled is replaced.
     */
    private fun emitEvent(destination: EarningDetailState.Destination) {
        setState { copy(navigationEvent = destination) }
    }

    fun emitEditEvent() = emitEvent(EarningDetailState.Destination.EDIT)

    fun emitCreateEvent() = emitEvent(EarningDetailState.Destination.CREATE)

    fun emitDeductionEvent() = emitEvent(EarningDetailState.Destination.DEDUCTION)

    fun emitFinishEvent() = emitEvent(EarningDetailState.Destination.FINISH)

    /**
     * Only reports the view under the CREATED_DAILY_INCOME analytics screen and leaves state
     * untouched.
     */
    fun onViewScreen() {
        userEventsManager.onViewScreen(AnalyticsManager.Screen.CREATED_DAILY_INCOME)
    }

    /**
     * The fragment's injected viewModelFactory implements this, and the companion calls it with
     * the state it assembled.
     */
    interface Factory {
        fun create(initialState: EarningDetailState): EarningConfirmationViewModel
    }

    companion object : BaseViewModelFactory<EarningConfirmationFragment, EarningConfirmationViewModel, EarningDetailState>() {

        /**
         * Returns a callback rather than a view model, so the state is computed from the
         * fragment's arguments and repositories when the callback is invoked.
         */
        override fun injectCallback(state: EarningDetailState): (EarningConfirmationFragment) -> EarningConfirmationViewModel {
            return { fragment ->
                val args by fragment.navArgs<EarningConfirmationFragmentArgs>()

                // The initial state is loaded synchronously before the view model is built.
                runBlocking {
                    val earningResult = fragment.earningsRepository.getCachedEarningWithFallback(
                        id = args.earningId,
                    )
                    when (earningResult) {
                        is StrideSuccess -> {
                            val earning = earningResult.result
                            // The estimation is looked up by the date that
                            // previousOrSame(Calendar.MONDAY) derives from the earning's date, not
                            // by the earning's own date, so earnings that map to the same derived
                            // date share one estimation.
                            val estimationResult = fragment.earningsRepository.getCachedTaxEstimationWithFallback(
                                earning.date.previousOrSame(Calendar.MONDAY).time,
                            )
                            when (estimationResult) {
                                is StrideSuccess -> {
                                    val taxPeriod = fragment.irsRepository.getTaxPeriod(earning.date)
                                    // Fallback mileage rate when no tax period is known
                                    val mileageRate = taxPeriod?.standardMileageRate ?: 0.654f
                                    val initialState = EarningDetailState(
                                        earning = earning,
                                        taxEstimation = estimationResult.result,
                                        weeklyMileageRate = mileageRate,
                                    )
                                    fragment.viewModelFactory.create(initialState)
                                }
                                else -> {
                                    // Treats every non-success estimation result as a
                                    // StrideFailure, and the state keeps only the error, dropping
                                    // the earning that was already loaded.
                                    val initialState = EarningDetailState(
                                        error = (estimationResult as StrideFailure<TaxEstimation>).error,
                                    )
                                    fragment.viewModelFactory.create(initialState)
                                }
                            }
                        }
                        else -> {
                            // A failed earning lookup skips the estimation lookup entirely.
                            val initialState = EarningDetailState(
                                error = (earningResult as StrideFailure<Earning>).error,
                            )
                            fragment.viewModelFactory.create(initialState)
                        }
                    }
                }
            }
        }
    }
}
