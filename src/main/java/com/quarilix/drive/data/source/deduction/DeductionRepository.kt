/*
 * Serves a user's deductions and deduction summary from a local cache database, falling back to a
 * remote source when the cache has nothing. On a miss, remote data is fetched, written to the
 * cache, and then read back from it, so callers get the same cache-derived shape on either path.
 * Summary reads and the cache clears are keyed by the current user's id, and a null id makes the
 * `!!` throw. All work runs on Dispatchers.IO.
 */
package com.quarilix.drive.data.source.deduction

import com.quarilix.drive.common.db.CacheDatabase
import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.deductions.Deduction
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@UserScope
class DeductionRepository(
    private val remoteDataSource: DeductionRemoteDataSource,
    private val cacheDatabase: CacheDatabase,
    private val expenseCategoryDao: ExpenseCategoryDao,
    private val user: User
) {
    /**
     * Flattens the remote expense and mileage subtotals into a single row for the current user
     * before caching it.
     */
    private suspend fun getAndCacheDeductionSummary(startDate: Date, endDate: Date) = withContext(Dispatchers.IO) {
        val summaryRemote = remoteDataSource.getDeductionSummary(startDate = startDate, endDate = endDate)
        cacheDatabase.deductionDao().cacheDeductionSummary(
            DeductionSummaryDto(
                userId = user.id!!,
                totalDeductions = summaryRemote.totalDeductions,
                expensesCount = summaryRemote.expenses.totalCount,
                expensesTotal = summaryRemote.expenses.totalDeductions,
                mileageCount = summaryRemote.mileage.totalCount,
                mileageTotalDeductions = summaryRemote.mileage.totalDeductions,
                mileageTotalMiles = summaryRemote.mileage.totalMiles
            )
        )
        // Returns the cached copy rather than the built DTO; first() throws if the DAO yields no
        // row.
        return@withContext getCachedDeductionSummary().first()
    }

    private suspend fun getCachedDeductionSummary() = withContext(Dispatchers.IO) {
        return@withContext cacheDatabase.deductionDao().getDeductionSummary(user.id!!)
    }

    suspend fun clearDeductionsCache() = withContext(Dispatchers.IO) {
        cacheDatabase.deductionDao().clearDeductionsCache(user.id!!)
    }

    suspend fun clearSummaryCache() = withContext(Dispatchers.IO) {
        cacheDatabase.deductionDao().clearSummaryCache(user.id!!)
    }

    /**
     * Retrieves deductions from remote data source and caches them.
     *
     * @param startDate start date of deductions to fetch.
     * @param endDate end date of deductions to fetch.
     * @param offset Parameter used for paginated requests.
     *
     * @return [Boolean] Fetched Deductions count is less than maximum page size.
     */
    suspend fun getAndCacheRemoteDeductions(startDate: Date, endDate: Date, offset: Int) = withContext(Dispatchers.IO) {
        // Pages are a fixed 25 items, and a null results field is treated as an empty page.
        val deductions = remoteDataSource.getDeductions(
            startDate = startDate,
            endDate = endDate,
            limit = 25,
            offset = offset
        ).results
            ?: listOf()

        val dtoList = deductions.map { deduction ->
            DeductionDto(
                id = deduction.mileageId ?: deduction.expenseId!!,
                userId = user.id,
                deductionType = deduction.deductionType,
                submittedOn = deduction.submittedOn?.time,
                executedOn = deduction.executedOn?.time,
                totalAmount = deduction.totalAmount,
                deductibleAmount = deduction.deductibleAmount,
                deductibleRate = deduction.deductibleRate,
                expenseId = deduction.expenseId,
                expenseCategoryId = deduction.expenseCategoryId,
                mileageId = deduction.mileageId,
                mileageEntryType = deduction.mileageEntryType,
                deductionTypeDisplayName = deduction.deductionTypeDisplayName,
                hasNotes = deduction.hasNote,
                hasReceipt = deduction.hasReceipt,
            )
        }
        cacheDatabase.deductionDao().cacheDeductions(dtoList)
        // True means this was the last page: 25 rows give false (more may follow), while 10 or 0
        // rows give true.
        return@withContext !(dtoList.isNotEmpty() && dtoList.size >= 25)
    }

    /**
     * The range is matched on epoch milliseconds, the same form submittedOn and executedOn are
     * stored in.
     */
    suspend fun getCachedDeductions(startDate: Date, endDate: Date): List<Deduction> = withContext(Dispatchers.IO) {
        val resultList = cacheDatabase.deductionDao().getDeductionsForTime(
            start = startDate.time,
            end = endDate.time,
        ).map {
            it.toDeduction()
        }

        // Attach the matching expense category's display name to each cached deduction
        return@withContext expenseCategoryDao.getCategories().map { it.toExpenseCategory() }.let { categories ->
            resultList.map {
                // Deductions with no matching category keep their cached display name.
                val category = categories.find { category -> category.id == it.expenseCategoryId }
                it.copy(deductionTypeDisplayName = category?.displayName ?: it.deductionTypeDisplayName)
            }
        }
    }

    /**
     * Unless forceRemote is set, any cached summary for the user is returned without regard to
     * startDate and endDate; the dates only matter on a remote fetch.
     */
    suspend fun getDeductionSummary(startDate: Date, endDate: Date, forceRemote: Boolean = false) = withContext(Dispatchers.IO) {
        val cachedSummary = if(!forceRemote) {
            cacheDatabase.deductionDao().getDeductionSummary(user.id!!).firstOrNull()?.toDeductionSummary()
        }else null

        return@withContext cachedSummary ?: getAndCacheDeductionSummary(startDate, endDate).toDeductionSummary()
    }

    /**
     * Retrieves deductions from cache and if none are found it fetches them from
     * remote data source.
     *
     * @param startDate start date of deductions to fetch.
     * @param endDate end date of deductions to fetch.
     *
     * @return [List] Deductions.
     */
    suspend fun getDeductions(startDate: Date, endDate: Date) = withContext(Dispatchers.IO) {
        // A single cached row inside the range counts as a hit, so a partially cached range is not
        // refetched.
        return@withContext if (cacheDatabase.deductionDao().getDeductionsCountForTime(
                start = startDate.time,
                end = endDate.time,
            ) > 0) {
            getCachedDeductions(startDate, endDate)
        } else {
            // Only the first page (offset 0) is loaded on a miss; later pages need
            // getAndCacheRemoteDeductions with a larger offset.
            getAndCacheRemoteDeductions(startDate, endDate, 0)
            // Re-reads from the cache so the fresh rows also get category display names attached.
            getCachedDeductions(startDate, endDate)
        }
    }
}
