package com.quarilix.drive.data.source.irs

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.setToBeginningOfMonth
import com.quarilix.drive.common.util.setToEndOfMonth
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxPeriod
import com.quarilix.drive.data.source.StrideRepository
import com.quarilix.drive.data.source.user.UserCache

import java.util.Calendar
import java.util.Date

class IrsRepository(
    val irsDb: IrsDao,
    @Authenticated val taxApi: TaxApi,
    val userCache: UserCache
) : StrideRepository() {

    private suspend fun checkAndSyncTaxPeriods() {
        // Check to see if we have any tax periods locally.
        val localTaxPeriodsCount = countLocalTaxPeriods().successfulResultOrNull()

        // A failed count gives null and is treated like an empty table, so either case forces a
        // full resync.
        if (shouldRefreshTaxPeriods() || localTaxPeriodsCount == null || localTaxPeriodsCount < 1) {
            // Clear the local IRS rates.
            purgeLocalTaxPeriods()

            // The table is purged before this fetch, so a failed fetch leaves it empty yet still
            // stamps the refresh time; the zero count then forces a retry on the next call.
            val taxPeriods = fetchTaxPeriods().successfulResultOrNull() ?: listOf()

            // Insert the IRS rates.
            insertTaxPeriods(taxPeriods)

            // Set the IRS Rate refresh timestamp.
            setTaxPeriodRefreshed()
        }
    }

    private suspend fun countLocalTaxPeriods(): StrideResult<Long> = dbRequest {
        irsDb.countTaxPeriods()
    }

    private suspend fun fetchTaxPeriods(): StrideResult<List<TaxPeriod>> = httpRequest {
        taxApi.getTaxPeriods(getStartDate(), getEndDate())
    }

    private suspend fun getTaxPeriodByDate(date: Date): StrideResult<List<TaxPeriod>> = dbRequest {
        irsDb.getTaxPeriodByDate(date.time)
            .map { it.toTaxPeriod() }
    }

    private suspend fun getTaxPeriodsByRange(startDate: Date, endDate: Date): StrideResult<List<TaxPeriod>> = dbListRequest {
        irsDb.getTaxPeriodsByRange(startDate.time, endDate.time)
            .map { it.toTaxPeriod() }
    }

    private suspend fun insertTaxPeriods(periods: List<TaxPeriod>): StrideResult<Unit> = dbRequest {
        irsDb.insertTaxPeriods(periods.map { it.toLocalDto() })
    }

    private suspend fun purgeLocalTaxPeriods(): StrideResult<Unit> = dbRequest {
        irsDb.purgeTaxPeriods()
    }

    private fun setTaxPeriodRefreshed(lastRefresh: Long? = null) {
        userCache.lastTaxPeriodRefresh(lastRefresh ?: CalendarUtil.getInstance().time.time)
    }

    private fun shouldRefreshTaxPeriods(): Boolean {
        CalendarUtil.getInstance().let {
            val currentDate = it.time

            // Go back 2 months from the currentDate.
            it.add(Calendar.MONTH, REFRESH_MONTHS_LIMIT)
            val refreshLimitDate = it.time
            it.time = currentDate

            // Compare the lastRefresh with refreshLimitDate to see if we should refresh.
            val lastRefresh = userCache.lastTaxPeriodRefresh()
            // Refresh when the last refresh is at or before two months ago; the 0L written by
            // onLogout always meets this.
            return lastRefresh <= refreshLimitDate.time
        }
    }

    // Returns the start date to query IRS rates.
    // The start date should be January 1st of 4 years ago from the current date.
    // e.g. If the current date is June 5, 2020, the start date should be January 1, 2016.
    private fun getStartDate(): StrideLocalDate {
        CalendarUtil.getInstance().let {
            val currentDate = it.time

            it.add(Calendar.YEAR, PAST_YEARS_LIMIT)
            it.set(Calendar.MONTH, 0) // January
            it.setToBeginningOfMonth()

            val startDate = it.time
            it.time = currentDate
            return StrideLocalDate(startDate)
        }
    }

    private fun getEndDate(): StrideLocalDate {
        CalendarUtil.getInstance().let {
            val currentDate = it.time
            // Set the month to December.
            it.set(Calendar.MONTH, 11)

            // The month is set to December first, so the end of month is taken for December, not
            // the current month; e.g. June 5, 2020 gives the end of December 2020.
            it.setToEndOfMonth()
            val endDate = it.time

            // Set it back to initial date value.
            it.time = currentDate
            return StrideLocalDate(endDate)
        }
    }

    //public functions
    suspend fun getTaxPeriod(date: Date): TaxPeriod? {
        checkAndSyncTaxPeriods()
        // Null when no local period matches the date or the read fails; if several rows match,
        // only the first is used.
        return getTaxPeriodByDate(date).successfulResultOrNull()?.firstOrNull()
    }

    suspend fun getTaxPeriods(startDate: Date, endDate: Date): List<TaxPeriod> {
        checkAndSyncTaxPeriods()
        // A failed read also yields an empty list, so it looks the same as a range with no
        // periods.
        return getTaxPeriodsByRange(startDate, endDate).successfulResultOrNull() ?: listOf()
    }

    suspend fun onLogout() {
        // Clear the IRS rates.
        purgeLocalTaxPeriods()
        // Zero forces shouldRefreshTaxPeriods to return true, so the first lookup after logout
        // refetches.
        setTaxPeriodRefreshed(0L)
    }

    companion object {
        // IRS Rate refresh limit in months.
        const val REFRESH_MONTHS_LIMIT = -2

        // Amount of years from the current date to go back and request tax periods / rates.
        const val PAST_YEARS_LIMIT = -4
    }
}
