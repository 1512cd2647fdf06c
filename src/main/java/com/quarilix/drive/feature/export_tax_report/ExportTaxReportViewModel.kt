/*
 * Keeps the state for exporting a tax report and turns it into a date range. That state is the
 * chosen period, custom dates, year, quarter and email. The setters copy values into state.
 * rangeFromState maps the selected period to a from/to pair. getDeductions passes that range to
 * the deduction repository. requestReport formats the range as yyyy-MM-dd strings and sends it
 * with the calendar's time zone id and the email. The email starts from the user manager when the
 * view model is built.
 */
package com.quarilix.drive.feature.export_tax_report

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.Period
import com.quarilix.drive.common.util.Quarter
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.common.util.getDatesForYear
import com.quarilix.drive.common.util.getDatesFromQuarter
import com.quarilix.drive.common.util.setToBeginningOfDay
import com.quarilix.drive.common.util.setToEndOfDay
import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.data.model.tax.ExportTaxReportRequest
import com.quarilix.drive.data.source.deduction.DeductionRepository
import com.quarilix.drive.data.source.user.UserManager
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExportTaxReportViewModel(
    initialState: ExportTaxReportState,
    private val deductionRepository: DeductionRepository,
    private val gpsApi: GpsApi,
    private val userManager: UserManager,
) : BaseViewModel<ExportTaxReportState>(initialState) {

    /**
     * Holds the deduction load that is running, so the next getDeductions call can cancel it
     * before starting another.
     */
    private var deductionsJob: Job? = null

    init {
        // An empty string is used when the user manager has no email, because setEmail takes a
        // non-null string.
        setEmail(userManager.email() ?: "")
    }

    private fun rangeFromState(state: ExportTaxReportState): Pair<Date, Date> = with(state) {
        when (selectedPeriod) {
            // CUSTOM needs fromDate and toDate to be set first through setFromDate and setToDate,
            // or the non-null assertion throws.
            Period.CUSTOM -> Pair(fromDate!!, toDate!!)
            Period.QUARTER -> CalendarUtil.getInstance().getDatesFromQuarter(
                selectedQuarter.first,
                selectedQuarter.second
            )
            Period.YEAR -> CalendarUtil.getInstance().getDatesForYear(selectedYear)
        }
    }

    /**
     * Sets the summary to Uninitialized, then reads the state once and starts the load as a
     * separate job in viewModelScope. That job is not a child of the returned Job, so the returned
     * Job can complete before the load does.
     */
    fun getDeductions(): Job = viewModelScope.launch {
        setState { copy(deductionsSummary = Uninitialized) }
        withState { state ->
            deductionsJob?.cancel()
            deductionsJob = viewModelScope.launch {
                setState { copy(deductionsSummary = Loading()) }
                try {
                    // In getDeductions, an exception from building the range, such as a missing
                    // custom date, is caught below and stored as Fail.
                    val (from, to) = rangeFromState(state)
                    val deductionSummary =
                        deductionRepository.getDeductionSummary(from, to, true)
                    setState { copy(deductionsSummary = Success(deductionSummary)) }
                } catch (e: CancellationException) {
                    // Rethrown so that a load cancelled by a newer call ends quietly instead of
                    // writing Fail over the state.
                    throw e
                } catch (e: Exception) {
                    setState { copy(deductionsSummary = Fail(e)) }
                }
            }
        }
    }

    fun requestReport(): Job = viewModelScope.launch {
        withState { state ->
            val (from, to) = rangeFromState(state)
            val response = gpsApi
                .exportTaxReport(
                    ExportTaxReportRequest(
                        from.getDateString("yyyy-MM-dd"),
                        to.getDateString("yyyy-MM-dd"),
                        CalendarUtil.timeZone().id,
                        state.email
                    )
                ).firstOrError()
            // The reportResponse field moves through Loading and then Success or Fail as the request
            // runs.
            response.execute {
                copy(reportResponse = it)
            }
        }
    }


    fun setEmail(email: String) {
        setState { copy(email = email) }
    }

    fun setYear(year: Int) {
        setState { copy(selectedYear = year) }
    }

    fun setPeriod(period: Period) {
        setState { copy(selectedPeriod = period) }
    }

    fun setQuarter(quarter: Pair<Int, Quarter>) {
        setState { copy(selectedQuarter = quarter) }
    }

    fun setFromDate(date: Date) {
        // restores the calendar's previous time afterwards
        setState {
            // Moves the chosen date to the beginning of its day, so a custom range includes that
            // whole first day.
            val calendar = CalendarUtil.getInstance()
            val currentTimeZone = calendar.time
            calendar.time = date

            calendar.setToBeginningOfDay()
            val result = calendar.time

            calendar.time = currentTimeZone

            copy(fromDate = result)
        }
    }

    fun setToDate(date: Date) {
        // restores the calendar's previous time afterwards
        setState {
            val calendar = CalendarUtil.getInstance()
            val currentTimeZone = calendar.time
            calendar.time = date

            // Moves the chosen date to the end of its day, so the last day of a custom range is
            // fully covered.
            calendar.setToEndOfDay()
            val result = calendar.time

            calendar.time = currentTimeZone

            copy(toDate = result)
        }
    }

    /**
     * Used by injectCallback through the activity's viewModelFactory to build this view model from
     * a given initial state.
     */
    interface Factory {
        fun create(initialState: ExportTaxReportState): ExportTaxReportViewModel
    }

    companion object :
        BaseViewModelFactory<ExportTaxReportActivity, ExportTaxReportViewModel, ExportTaxReportState>() {

        const val NUMBER_OF_YEARS_SHOWN = 4

        override fun injectCallback(
            state: ExportTaxReportState
        ): (ExportTaxReportActivity) -> ExportTaxReportViewModel = {
            it.viewModelFactory.create(state)
        }
    }
}
