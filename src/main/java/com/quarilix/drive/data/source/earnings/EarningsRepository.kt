/*
 * Keeps a local database cache of earnings and tax estimations fetched from TaxApi and serves
 * reads from it. Reads first compute a year's bounds with getDatesForYear, count the cached rows
 * in that range, fetch and cache the whole year only when the count is zero, and then query the
 * DAO. Edits and deletes go to the API first, then update the cached rows and re-fetch the weekly
 * estimation for the affected period. Database and network calls are wrapped in the base class's
 * dbRequest, dbListRequest, httpRequest and getAndCacheItems helpers, which turn outcomes into
 * StrideSuccess or StrideFailure.
 */
package com.quarilix.drive.data.source.earnings

import com.quarilix.drive.common.db.CacheDatabase
import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.endOfDay
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.common.util.setToBeginningOfMonth
import com.quarilix.drive.common.util.setToEndOfMonth
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.data.api.StrideCollection
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.earnings.EarningDto
import com.quarilix.drive.data.model.earnings.EarningUpdateRequest
import com.quarilix.drive.data.model.tax.TaxEstimation
import com.quarilix.drive.data.model.tax.TaxEstimationDto
import com.quarilix.drive.data.source.StrideRepository
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class EarningsRepository(
    @Authenticated
    val taxApi: TaxApi,
    cacheDatabase: CacheDatabase
) : StrideRepository() {
    companion object {
        const val PREFERRED_RANGE = "day"
    }

    /**
     * The DAO is obtained once at construction and shared by every cache read and write below.
     */
    private val earningDao = cacheDatabase.earningDao()

    /**
     * When no row matches the id, the !! throws instead of yielding null, so how a missing earning
     * is reported depends on how dbRequest handles that exception.
     */
    suspend fun getCachedEarning(id: String): StrideResult<Earning> = dbRequest {
        earningDao.getEarning(id)!!.toLocalEntity()
    }

    /**
     * Only a count of zero triggers a network fetch, starting at offset 0. A year with five cached
     * earnings is returned from the cache as is, with no network call. A failed count or failed
     * fetch is returned as that failure.
     */
    suspend fun getEarnings(year: Int): StrideResult<List<Earning>> = with(getDatesForYear(year)) {
        val countResult = countEarnings(first, second)
        if (countResult is StrideSuccess && countResult.result < 1L) {
            with(getAndCacheEarnings(this@with, 0)) {
                if (this is StrideFailure) return StrideFailure(error)
            }
        } else if (countResult is StrideFailure) return StrideFailure(countResult.error)
        getCachedEarnings(first, second)
    }

    /**
     * The year is taken from the date in the default Calendar, so the whole year is cached before
     * the single estimation covering date.time is looked up. An empty lookup yields success with
     * null, not a failure.
     */
    suspend fun getEstimation(date: Date): StrideResult<TaxEstimation?> {
        val year = Calendar.getInstance().apply {
            time = date
        }.get(Calendar.YEAR)
        val updateResult = checkAndUpdateCachedEstimations(year)
        if (updateResult is StrideSuccess) {
            return when (val cache = getCachedEstimation(date.time)) {
                is StrideSuccess -> StrideSuccess(cache.result.firstOrNull())
                is StrideFailure -> StrideFailure(cache.error)
            }
        }
        // The when expressions above cover only StrideSuccess and StrideFailure without an else,
        // so a non-success here is always a failure and this cast holds.
        return StrideFailure((updateResult as StrideFailure).error)
    }

    suspend fun getYearlyEstimation(year: Int): StrideResult<TaxEstimation> {
        val updateResult = checkAndUpdateCachedEstimations(year)
        if (updateResult is StrideSuccess) {
            // Every cached estimation inside the year's bounds is read back and folded into one
            // yearly total.
            return when (val result = getCachedEstimations(getDatesForYear(year))) {
                is StrideSuccess -> {
                    StrideSuccess(createYearlyEstimation(result.result, year))
                }
                is StrideFailure -> StrideFailure(result.error)
            }
        }
        return StrideFailure((updateResult as StrideFailure).error)
    }

    /**
     * Any cache failure, including a missing row, falls through to one remote fetch. That fetch's
     * result is returned without being cached.
     */
    suspend fun getCachedEarningWithFallback(id: String): StrideResult<Earning> {
        getCachedEarning(id).run {
            if (this is StrideSuccess) return this
        }
        return getRemoteEarning(id)
    }

    /**
     * The count covers only the requested year, so a year is fetched here until it has cached
     * estimations, whatever other years hold.
     */
    private suspend fun checkAndUpdateCachedEstimations(year: Int): StrideResult<Boolean> {
        // The year bounds are computed twice, here and for the fetch, but both calls give the same
        // range for the same year.
        when (val countResult = countEstimations(getDatesForYear(year))) {
            is StrideSuccess -> {
                // Estimations are only fetched when none are cached for the year
                if (countResult.result < 1L) {
                    with(getAndCacheTaxEstimations(getDatesForYear(year))) {
                        if (this is StrideFailure) return StrideFailure(error)
                    }
                }
            }
            is StrideFailure -> return StrideFailure(countResult.error)
        }
        return StrideSuccess(true)
    }

    private suspend fun countEarnings(start: Date, end: Date): StrideResult<Long> = dbRequest {
        earningDao.getEarningsCountForTime(start.time, end.time)
    }

    private suspend fun countEstimations(yearDates: Pair<Date, Date>): StrideResult<Long> = dbRequest {
        // The count is taken by loading every estimation in the range and taking the list size.
        earningDao.getTaxEstimations(yearDates.first.time, yearDates.second.time).size.toLong()
    }

    /**
     * Only the API is called, so the cache keeps no trace of the new earning until
     * saveEarningAndUpdateEstimation stores it.
     */
    suspend fun createEarning(earning: Earning): StrideResult<Earning> = httpRequest {
        taxApi.createEarning(earning)
    }

    suspend fun deleteEarning(id: String): StrideResult<Unit> = httpRequest {
        taxApi.deleteEarning(id)
    }

    suspend fun saveEarningAndUpdateEstimation(
        earning: Earning,
        taxEstimation: TaxEstimation
    ): StrideResult<Boolean> {
        // The earning is written only to the local cache, with no API call. The estimation is then
        // re-fetched for the period of taxEstimation. The refreshed estimation itself is
        // discarded, and only success or failure is returned.
        return when (val cacheResult = cacheEarnings(listOf(earning.toDatabaseEntity()))) {
            is StrideSuccess -> {
                when (val recalcResult = getUpdatedEstimation(taxEstimation)) {
                    is StrideSuccess -> {
                        StrideSuccess(true)
                    }
                    is StrideFailure -> StrideFailure(recalcResult.error)
                }
            }
            is StrideFailure -> StrideFailure(cacheResult.error)
        }
    }

    suspend fun deleteEarningAndUpdateCache(
        earning: Earning,
        taxEstimation: TaxEstimation
    ): StrideResult<Boolean> {
        // The cache is touched only after the API delete succeeds, so a failed delete leaves the
        // local rows intact.
        return when (val deleteResult = deleteEarning(earning.id)) {
            is StrideSuccess -> {
                // The results of these two local deletes are not checked. Only the re-fetch below
                // decides what the method returns.
                deleteCachedEarning(earning)
                deleteCachedEstimation(taxEstimation)
                when (val recalcResult = getUpdatedEstimation(taxEstimation)) {
                    is StrideSuccess -> {
                        StrideSuccess(true)
                    }
                    is StrideFailure -> StrideFailure(recalcResult.error)
                }
            }
            is StrideFailure -> StrideFailure(deleteResult.error)
        }
    }

    /**
     * This runs the same query as getCachedEstimation but wraps it with dbRequest rather than
     * dbListRequest.
     */
    suspend fun getCachedTaxEstimation(date: Long): StrideResult<List<TaxEstimation>> = dbRequest {
        earningDao.getTaxEstimation(date).map(TaxEstimationDto::toLocalEntity)
    }

    suspend fun getCachedTaxEstimationWithFallback(date: Long): StrideResult<TaxEstimation> {
        val cacheResult = getCachedTaxEstimation(date)
        // A successful but empty cache result is treated like a failure and falls through to the
        // network.
        if (cacheResult is StrideSuccess && cacheResult.result.isNotEmpty()) {
            return StrideSuccess(cacheResult.result.first())
        }
        // A miss requests the yearly-range estimations for the whole calendar year containing date
        // and returns the first result. For a date in March, the request spans January to
        // December. The remote rows are not cached.
        val datesForYear = getDatesForYear(Calendar.getInstance().apply {
            time = Date(date)
        }.get(Calendar.YEAR))
        val remoteResult = httpRequest { getRemoteEstimations(datesForYear) }
        if (remoteResult is StrideSuccess && remoteResult.result.results.isNotEmpty()) {
            return StrideSuccess(remoteResult.result.results.first())
        }
        // Both a failed request and an empty result collapse into a fresh IOError, so the
        // underlying error is lost.
        return StrideFailure(IOError())
    }

    suspend fun getTaxEstimation(date: Date): StrideResult<List<TaxEstimation>> = dbListRequest {
        earningDao.getTaxEstimation(date.time).map(TaxEstimationDto::toLocalEntity)
    }

    suspend fun updateEarningAndEstimation(
        earning: Earning,
        taxEstimation: TaxEstimation
    ): StrideResult<Boolean> = when (val updateResult = updateEarning(earning)) {
        is StrideSuccess -> {
            // The earning returned by the server is cached rather than the argument, so the cache
            // holds the server's values.
            val cacheResult =
                cacheEarnings(listOf(updateResult.result.toDatabaseEntity()))
            // The re-fetch runs even if caching failed. Both steps must succeed, otherwise a
            // generic IOError replaces their specific errors.
            val recalcResult = getUpdatedEstimation(taxEstimation)
            if (cacheResult is StrideSuccess && recalcResult is StrideSuccess) StrideSuccess(true)
            else StrideFailure(IOError())
        }
        is StrideFailure -> StrideFailure(updateResult.error)
    }

    /**
     * The limit passed here matches the one in getRemoteEarnings, so keep the two equal.
     */
    suspend fun getAndCacheEarnings(dates: Pair<Date, Date>, offset: Int): StrideResult<Boolean> {
        return getAndCacheItems(
            { getRemoteEarnings(dates, offset) },
            { earnings -> cacheEarnings(earnings) },
            Constants.DEDUCTIONS_INCOME_PAGING_LIMIT
        )
    }

    private suspend fun cacheEarnings(earnings: List<EarningDto>): StrideResult<Unit> = dbRequest {
        earningDao.cacheEarnings(earnings)
    }

    // Cached estimations end at the end of their last day
    private fun cacheTaxEstimations(estimations: List<TaxEstimationDto>) {
        earningDao.cacheTaxEstimations(estimations.map { it.copy(endDate = Date(it.endDate).endOfDay().time) })
    }

    /**
     * The results of both purges are discarded, so callers cannot tell whether the cache was
     * actually emptied.
     */
    suspend fun clearCache() {
        purgeEarnings()
        purgeTaxEstimations()
    }

    private suspend fun deleteCachedEarning(earning: Earning): StrideResult<Unit> =
        dbRequest {
            earningDao.deleteEarning(earning.toDatabaseEntity())
        }

    private suspend fun deleteCachedEstimation(taxEstimation: TaxEstimation): StrideResult<Unit> =
        dbRequest {
            earningDao.deleteTaxEstimation(taxEstimation.toDatabaseEntity())
        }

    private suspend fun getCachedEarnings(start: Date, end: Date): StrideResult<List<Earning>> =
        dbListRequest {
            earningDao.getEarningsForTime(start.time, end.time).map(EarningDto::toLocalEntity)
        }

    private suspend fun getCachedEstimation(date: Long): StrideResult<List<TaxEstimation>> =
        dbListRequest {
            earningDao.getTaxEstimation(date).map(TaxEstimationDto::toLocalEntity)
        }

    private suspend fun getCachedEstimations(yearDates: Pair<Date, Date>): StrideResult<List<TaxEstimation>> =
        dbListRequest {
            earningDao.getTaxEstimations(yearDates.first.time, yearDates.second.time).map(TaxEstimationDto::toLocalEntity)
        }

    /**
     * These estimations are requested with the yearly range, while getAndCacheTaxEstimation below
     * uses the weekly range for a single period.
     */
    private suspend fun getAndCacheTaxEstimations(yearDates: Pair<Date, Date>): StrideResult<Boolean> {
        return getAndCacheItems(
            { getRemoteEstimations(yearDates) },
            { estimations -> cacheTaxEstimations(estimations) }
        )
    }

    private suspend fun getAndCacheTaxEstimation(
        startDate: Date,
        endDate: Date
    ): StrideResult<Boolean> {
        return getAndCacheItems(
            {
                taxApi.getTaxEstimations(
                    TaxEstimation.Range.WEEK,
                    StrideLocalDate(startDate),
                    StrideLocalDate(endDate)
                )
            },
            { estimations -> cacheTaxEstimations(estimations) }
        )
    }

    /**
     * Unlike checkAndUpdateCachedEstimations, this fetches even when estimations are already
     * cached. It does not purge first, so how old rows are replaced is left to the DAO's
     * cacheTaxEstimations.
     */
    suspend fun forceUpdateEstimations(year: Int): StrideResult<Boolean> {
        return when (val updateEstimations = getAndCacheTaxEstimations(getDatesForYear(year))) {
            is StrideSuccess -> {
                StrideSuccess(true)
            }
            is StrideFailure -> StrideFailure(updateEstimations.error)
        }
    }

    private suspend fun purgeEarnings(): StrideResult<Unit> =
        dbRequest {
            earningDao.clearEarningCache()
        }

    private suspend fun purgeTaxEstimations(): StrideResult<Unit> =
        dbRequest {
            earningDao.clearTaxEstimationCache()
        }

    /**
     * Sums every estimation passed in. getYearlyEstimation passes the cached rows whose start falls
     * in the year, so totals of 100 and 250 give 350.
     */
    private fun createYearlyEstimation(estimations: List<TaxEstimation>, year: Int): TaxEstimation {
        // With an empty list, start and end stay at the year's bounds and all totals stay zero.
        val datesForYear = getDatesForYear(year)
        var start = StrideLocalDate(datesForYear.first)
        var end = StrideLocalDate(datesForYear.second)
        var totalEarnings = 0f
        var totalDeductions = 0f
        var estimatedTaxes = 0f
        var deductionsCount = 0
        // Start comes from the first row and end from the last, so the result depends on the order
        // the DAO returns. For a single row, index 0 is also the last index, so both start and end
        // come from that row.
        estimations.forEachIndexed { index, it ->
            if (index == 0) start = it.start
            // Float sums can accumulate rounding error across many rows.
            totalEarnings += it.totalEarnings
            totalDeductions += it.totalDeductions
            estimatedTaxes += it.estimatedTaxes
            deductionsCount += it.deductionsCount
            if (index == estimations.size - 1) end = it.end
        }
        return TaxEstimation(
            start,
            end,
            totalEarnings,
            totalDeductions,
            estimatedTaxes,
            deductionsCount
        )
    }

    private suspend fun getRemoteEarning(id: String): StrideResult<Earning> {
        return httpRequest {
            taxApi.getEarning(id)
        }
    }

    private suspend fun updateEarning(earning: Earning): StrideResult<Earning> {
        return httpRequest {
            taxApi.updateEarningAmount(earning.id, EarningUpdateRequest(earning.amount))
        }
    }

    private suspend fun getRemoteEarnings(
        dates: Pair<Date, Date>,
        offset: Int
    ): Response<StrideCollection<Earning>> {
        // The offset selects the page and the shared paging limit sets its size.
        return taxApi.getEarnings(
            StrideLocalDate(dates.first),
            StrideLocalDate(dates.second),
            offset,
            Constants.DEDUCTIONS_INCOME_PAGING_LIMIT
        )
    }

    private suspend fun getRemoteEstimations(yearDates: Pair<Date, Date>) =
        taxApi.getTaxEstimations(
            TaxEstimation.Range.YEAR,
            StrideLocalDate(yearDates.first),
            StrideLocalDate(yearDates.second)
        )

    private suspend fun getUpdatedEstimation(
        taxEstimation: TaxEstimation
    ): StrideResult<TaxEstimation?> {
        // The weekly estimation spanning the given start and end is fetched and cached. It is then
        // read back by its start time, and the first match or null is returned.
        return when (val updateResult =
            getAndCacheTaxEstimation(taxEstimation.start, taxEstimation.end)) {
            is StrideSuccess -> {
                when (val finalCacheResult = getTaxEstimation(taxEstimation.start)) {
                    is StrideSuccess -> StrideSuccess(finalCacheResult.result.firstOrNull())
                    is StrideFailure -> StrideFailure(finalCacheResult.error)
                }
            }
            is StrideFailure -> StrideFailure(updateResult.error)
        }
    }

    /**
     * Fields other than YEAR and MONTH start from the current time, and the two extension
     * functions then move them to the first and last moment of January and December.
     */
    private fun getDatesForYear(year: Int): Pair<Date, Date> {
        val calendar = CalendarUtil.getInstance()
        val current = calendar.time
        // The month is set before each extension function runs, so each one works on the intended
        // month.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, 0)
        calendar.setToBeginningOfMonth()
        val beginning = calendar.time
        calendar.set(Calendar.MONTH, 11)
        calendar.setToEndOfMonth()
        val end = calendar.time
        // Restore the calendar's original time
        calendar.time = current
        return Pair(beginning, end)
    }
}
