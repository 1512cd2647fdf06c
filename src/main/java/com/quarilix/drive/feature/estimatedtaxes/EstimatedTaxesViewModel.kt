/*
 * Loads one year's estimated-tax total and its weekly tax estimations into screen state. The
 * companion builds the view model from the fragment's three repositories. Each refresh marks the
 * state as refreshing and records the year, then reads all three repositories. It commits the
 * results together, or flags an error, and clears the refreshing flag either way.
 */
package com.quarilix.drive.feature.estimatedtaxes

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.model.earnings.legacy.Earning
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EstimatedTaxesViewModel(
    initialState: EstimatedTaxesState,
    private val earningsRepository: EarningsRepository,
    private val homeSummaryRepository: HomeSummaryRepository,
    private val taxEstimatorRepository: TaxEstimatorRepository
) : BaseViewModel<EstimatedTaxesState>(initialState) {

    companion object : BaseViewModelFactory<EstimatedTaxesFragment, EstimatedTaxesViewModel, EstimatedTaxesState>() {
        override fun injectCallback(state: EstimatedTaxesState): (EstimatedTaxesFragment) -> EstimatedTaxesViewModel = { f ->
            EstimatedTaxesViewModel(
                state,
                f.earningsRepository,
                f.homeSummaryRepository,
                f.taxEstimatorRepository
            )
        }
    }

    /**
     * Runs off the main thread on Dispatchers.Default and returns the Job, so a caller can cancel
     * or join it.
     */
    fun refresh(year: Int): Job = viewModelScope.launch(Dispatchers.Default) {
        setState { copy(isRefreshing = true, year = year) }

        try {
            val homeSummary = homeSummaryRepository.getForYearKtx(year = year)
            val estimatedTaxes = homeSummary.response.estimatedTax
            // Newest week first: a week starting later sorts ahead of one starting earlier.
            val estimations = taxEstimatorRepository
                .getTaxEstimationList(year = year, range = Earning.Range.WEEK)
                .sortedByDescending { it.start }

            // Its result is not kept, but if it throws, the whole refresh counts as an error and
            // neither totalAmount nor taxEstimationList are updated.
            earningsRepository.getYearlyEstimation(year)

            // One state update keeps the total and the list consistent, and clears hasError only
            // after every call succeeded.
            setState { copy(totalAmount = estimatedTaxes, taxEstimationList = estimations, hasError = false) }
        } catch (e: CancellationException) {
            // Needed because CancellationException is an Exception, so the general catch below
            // would otherwise swallow cancellation.
            throw e
        } catch (e: Exception) {
            // Earlier totalAmount and taxEstimationList stay in state. Cancelling the job is rethrown above
            // and does not land here.
            setState { copy(hasError = true) }
        } finally {
            // Runs after success, failure and cancellation alike.
            setState { copy(isRefreshing = false) }
        }
    }
}
