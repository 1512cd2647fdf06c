/*
 * Drives a screen with two tabs, deductions and earnings, for one selected tax year, and holds
 * everything it shows in a single Mavericks state. Public calls (tab selection, paging, refresh,
 * year change) check the current state and then start loaders. The loaders fetch from the
 * repositories in a coroutine and write a Success snapshot back. Each list is marked Loading while
 * a fetch runs, and loadMore and the refresh calls check that flag so that no second fetch
 * overlaps the first. Deductions and earnings each keep their own Async value, paging flag and
 * refresh path.
 */
package com.quarilix.drive.feature.deductions_income

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.common.util.setToBeginningOfMonth
import com.quarilix.drive.common.util.setToEndOfMonth
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.data.source.deduction.DeductionRepository
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.mileage.MileageRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeState.DeductionState
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeState.EarningState
import com.quarilix.drive.feature.deductions_income.DeductionsIncomeState.TabSelection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below, so the initial state is passed in at creation while
 * the repositories and managers are supplied by injection.
 */
class DeductionsIncomeViewModel @AssistedInject constructor(
    @Assisted initialState: DeductionsIncomeState,
    private val deductionsRepository: DeductionRepository,
    private val earningsRepository: EarningsRepository,
    private val mileageRepository: MileageRepository,
    private val homeSummaryRepository: HomeSummaryRepository,
    private val irsRepository: IrsRepository,
    private val strideOptimizelyManager: StrideOptimizelyManager,
    private val userManager: UserManager,
) : BaseViewModel<DeductionsIncomeState>(initialState) {
    /**
     * Works out January 1 through December 31 of the given year on a calendar, then uses that
     * range to ask for the mileage summary and the IRS tax periods. If the mileage call fails, the
     * miles total falls back to zero.
     */
    private suspend fun getMilesAndPeriodsForYear(year: Int): Pair<MileageDecimal, List<TaxPeriod>> {
        val cal = CalendarUtil.getInstance()
        val currentTime = cal.time
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, Calendar.JANUARY)
        cal.setToBeginningOfMonth()
        val startDate = cal.time
        cal.set(Calendar.MONTH, Calendar.DECEMBER)
        cal.setToEndOfMonth()
        val endDate = cal.time
        // Puts the calendar back to the time it had on entry, so that the year and month changes
        // made above do not stay on it.
        cal.time = currentTime
        val queryDateRange = QueryDateRange(QueryDate(startDate), QueryDate(endDate))
        val summary = mileageRepository.getMileageSummary(queryDateRange).successfulResultOrNull()
        val miles = summary?.totalMiles() ?: MileageDecimal.ZERO
        val taxPeriods = irsRepository.getTaxPeriods(startDate, endDate)
        return Pair(miles, taxPeriods)
    }

    /**
     * Rebuilds the deductions tab from the repository alone, with no network page fetch, and uses
     * the current tax year when no year is selected.
     */
    private fun loadCachedDeductions() = withState { state ->
        viewModelScope.launch {
            val year = state.year ?: Constants.CURRENT_TAX_YEAR
            val startDate = DateTimeUtil.getStartOfYear(year)
            val endDate = DateTimeUtil.getEndOfYear(year)
            val summary = deductionsRepository.getDeductionSummary(startDate, endDate)
            val deductions = deductionsRepository.getDeductions(startDate, endDate)
            val milesAndPeriods = getMilesAndPeriodsForYear(year)

            setState {
                copy(
                    deductionState = Success(
                        DeductionState(
                            deductions,
                            FinancialDecimal(summary.totalDeductions),
                            milesAndPeriods.first,
                        )
                    ),
                    hasLoadedAllDeductions = false
                )
            }
        }
    }

    /**
     * The cache-only counterpart of loadEarnings: it reads stored earnings and the yearly
     * estimate, and uses an empty list or zero when either read fails.
     */
    private fun loadCachedEarnings() = withState { state ->
        viewModelScope.launch {
            val year = state.year!!
            val result = earningsRepository.getEarnings(year).successfulResultOrNull()
            val estimation = earningsRepository.getYearlyEstimation(year).successfulResultOrNull()

            setState {
                copy(
                    earningState = Success(
                        EarningState(
                            earnings = result ?: emptyList(),
                            totalEarnings = FinancialDecimal(estimation?.totalEarnings ?: 0f)
                        )
                    ),
                    hasLoadedAllEarnings = false
                )
            }
        }
    }

    /**
     * Fetches one page of deductions starting at offset, then shows the full cached list for the
     * year. Paging therefore adds to the cache instead of replacing what is shown.
     */
    private fun loadDeductions(offset: Int = 0) {
        // The Loading value wraps the previous list, so the screen can keep showing it while the
        // fetch runs.
        withState { state ->
            setState { copy(deductionState = Loading(state.deductionState())) }
            viewModelScope.launch {
                // With no selected year nothing is fetched, and the state stays Loading.
                val year = state.year ?: return@launch
                val startDate = DateTimeUtil.getStartOfYear(year)
                val endDate = DateTimeUtil.getEndOfYear(year)
                // When paging past the start, the running total already in state is kept. The
                // summary is requested again only for the first page (offset 0).
                var deductionsSum = state.deductionState()?.totalDeductions
                if (offset == 0) {
                    val deductionSummary = deductionsRepository.getDeductionSummary(startDate, endDate)
                    deductionsSum =
                        FinancialDecimal(deductionSummary.totalDeductions.toDouble())
                }
                // The flag set below as hasLoadedAllDeductions is this return value.
                val hasMorePages =
                    deductionsRepository.getAndCacheRemoteDeductions(startDate, endDate, offset)
                // Reads back the whole cached set for the year, including the page that was just
                // stored.
                val deductions = deductionsRepository.getDeductions(startDate, endDate)
                val milesAndPeriods = getMilesAndPeriodsForYear(year)
                // The year's deduction count from the home summary feeds the review-prompt check
                // below.
                val taxYearSummaryKtx = homeSummaryRepository.getForYearKtx(year)
                val showInAppReview =
                    showInAppReview(deductionsCount = taxYearSummaryKtx.response.deductionsCount)
                // Resets the trip counter whenever the prompt is due, so the 10-trip threshold in
                // showInAppReview starts counting again from zero.
                if (showInAppReview) {
                    userManager.resetUserTripsCounter()
                }
                setState {
                    copy(
                        displayInAppReview = showInAppReview,
                        deductionState = Success(
                            DeductionState(
                                deductions = deductions,
                                totalDeductions = deductionsSum ?: FinancialDecimal.ZERO,
                                totalMileage = milesAndPeriods.first,
                            )
                        ),
                        hasLoadedAllDeductions = hasMorePages,
                        taxPeriods = milesAndPeriods.second
                    )
                }
            }
        }
    }

    /**
     * Mirrors loadDeductions for earnings. It fetches and caches a page from offset, then re-reads
     * the cached earnings and the yearly estimate for the year.
     */
    private fun loadEarnings(offset: Int = 0) {
        withState { state ->
            setState { copy(earningState = Loading(state.earningState())) }
            viewModelScope.launch {
                val year = state.year ?: return@launch
                val startDate = DateTimeUtil.getStartOfYear(year)
                val endDate = DateTimeUtil.getEndOfYear(year)
                // A failed fetch still reads from the cache below, and hasLoadedAllEarnings falls
                // back to false.
                val result = earningsRepository.getAndCacheEarnings(
                    Pair(startDate, endDate),
                    offset = offset
                )

                // Results are read by year, while the fetch above used the start and end dates of
                // that same year.
                val successResult = earningsRepository.getEarnings(year).successfulResultOrNull()
                val estimation = earningsRepository.getYearlyEstimation(year).successfulResultOrNull()

                setState {
                    copy(
                        earningState = Success(
                            EarningState(
                                earnings = successResult ?: emptyList(),
                                totalEarnings = FinancialDecimal(estimation?.totalEarnings ?: 0f)
                            )
                        ),
                        hasLoadedAllEarnings = result.successfulResultOrNull() ?: false,
                        yearEstimation = estimation
                    )
                }
            }
        }
    }

    fun errorHandled() {
        setState { copy(error = null) }
    }

    /**
     * Asks for the next page of the visible tab, using the number of items already loaded as the
     * offset. For example, with 25 deductions shown, the next request uses offset 25. Any other
     * tab value does nothing.
     */
    fun loadMore() = withState { state ->
        when (state.selection) {
            TabSelection.DEDUCTIONS -> {
                // A fetch that is still running blocks a second page request, so the same offset
                // is not fetched twice.
                if (state.deductionState is Loading) {
                    return@withState
                }
                loadDeductions(offset = (state.deductionState()?.deductions?.size ?: 0))
            }
            TabSelection.EARNINGS -> {
                if (state.earningState is Loading) {
                    return@withState
                }
                loadEarnings(offset = (state.earningState()?.earnings?.size ?: 0))
            }
            else -> return@withState
        }
    }

    fun onAppReviewDisplayed() {
        setState {
            copy(displayInAppReview = false)
        }
    }

    /**
     * Switching tabs loads data only the first time a tab is opened, while its value is still
     * Uninitialized. After that, the earlier result is kept. Choosing the tab that is already
     * selected does nothing.
     */
    fun onTabSelected(selection: TabSelection) = withState { state ->
        if (selection == state.selection) {
            return@withState
        }
        when (selection) {
            TabSelection.DEDUCTIONS -> {
                setState { copy(selection = TabSelection.DEDUCTIONS) }
                if (state.deductionState is Uninitialized) {
                    loadDeductions()
                }
            }
            TabSelection.EARNINGS -> {
                setState { copy(selection = TabSelection.EARNINGS) }
                if (state.earningState is Uninitialized) {
                    loadEarnings()
                }
            }
            else -> return@withState
        }
    }

    /**
     * Sends the refresh to the deductions or earnings path, depending on which tab is selected.
     */
    fun refresh(callNetwork: Boolean = true) = withState { state ->
        when (state.selection) {
            TabSelection.DEDUCTIONS -> refreshDeductions(callNetwork)
            TabSelection.EARNINGS -> refreshIncome(callNetwork)
            else -> return@withState
        }
    }

    /**
     * With callNetwork false, the cached data is shown again and nothing is cleared. Otherwise
     * both deduction caches are cleared and paging starts over from offset 0.
     */
    fun refreshDeductions(callNetwork: Boolean = true) = withState { state ->
        if (state.deductionState is Loading) {
            return@withState
        }
        viewModelScope.launch {
            if (!callNetwork) {
                loadCachedDeductions()
                return@launch
            }
            // Setting Loading first closes off further refresh and loadMore calls while the caches
            // are cleared.
            setState { copy(deductionState = Loading()) }
            deductionsRepository.clearDeductionsCache()
            deductionsRepository.clearSummaryCache()
            loadDeductions()
        }
    }

    /**
     * Same two-way choice as refreshDeductions, for the earnings cache.
     */
    fun refreshIncome(callNetwork: Boolean = true) = withState { state ->
        if (state.earningState is Loading) {
            return@withState
        }
        viewModelScope.launch {
            if (!callNetwork) {
                loadCachedEarnings()
            } else {
                setState { copy(earningState = Loading()) }
                earningsRepository.clearCache()
                loadEarnings()
            }
        }
    }

    /**
     * Does nothing when the chosen year is already selected. A different year resets the state,
     * clears the deduction summary cache and reloads only the visible tab.
     */
    fun selectTaxYear(selectedYear: Int) = withState { state ->
        if (state.year == null || state.year != selectedYear) {
            viewModelScope.launch {
                // Replaces the whole state, so every field except year and the selected tab returns
                // to its default.
                setState { DeductionsIncomeState(year = selectedYear, selection = selection) }
                deductionsRepository.clearSummaryCache()
                // loadDeductions and loadEarnings read state through withState, which Mavericks
                // runs after the reducer queued above, so they see the new year. The other tab
                // stays Uninitialized and loads when it is opened.
                when (state.selection) {
                    TabSelection.DEDUCTIONS -> loadDeductions()
                    TabSelection.EARNINGS -> loadEarnings()
                    else -> return@launch
                }
            }
        }
    }

    /**
     * Returns true only while the feature flag is on, and then in one of two cases. If the prompt
     * was shown before, at least 10 trips must have passed since then. If it was never shown, the
     * user must have at least 10 deductions. For example, a user who has never seen the prompt and
     * has 12 deductions qualifies, while one with 9 does not.
     */
    private fun showInAppReview(deductionsCount: Int) =
        strideOptimizelyManager.isFeatureEnabled("Android_AppReview_v360") &&
            ((userManager.hasShownInAppReviewPrompt && userManager.numTripsBetweenInAppPrompt >= 10) ||
                (!userManager.hasShownInAppReviewPrompt && deductionsCount >= 10))

    /**
     * Clears the selected item once the view has dealt with it, so the same item is not handled
     * again.
     */
    fun selectedItemHandled() {
        setState {
            copy(selectedItem = null)
        }
    }

    /**
     * Implemented by Dagger, so the state comes from the caller while the other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: DeductionsIncomeState): DeductionsIncomeViewModel
    }

    companion object :
        BaseViewModelFactory<DeductionsIncomeFragment, DeductionsIncomeViewModel,
            DeductionsIncomeState>() {
        /**
         * Gives Mavericks a callback that builds this view model from the fragment's injected
         * factory, using the initial state it is given.
         */
        override fun injectCallback(state: DeductionsIncomeState) =
            { it: DeductionsIncomeFragment ->
                it.viewModelFactory.create(state)
            }
    }
}
