package com.quarilix.drive.data.source.expense.legacy

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.source.expense.ExpenseLocalDataSource
import com.quarilix.drive.data.source.expense.ExpenseRemoteDataSource
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ExpenseRepository(
    private val localDataSource: ExpenseLocalDataSource,
    private val remoteDataSource: ExpenseRemoteDataSource,
) {

    /**
     * Fetches expense categories from the local data source
     */
    private suspend fun getCategories(): List<ExpenseCategory> = withContext(Dispatchers.IO) {
        localDataSource.getCategories()
    }

    /**
     * Fetches a requested expense category by ID from local storage, falling back to a remote refresh if necessary
     */
    internal suspend fun getCategoryById(categoryId: Int): StrideResult<ExpenseCategory> {
        // A local miss triggers one remote refresh and then a second local lookup. A failed
        // refresh and an id still absent afterwards both end in MissingElementError.
        val expenseCategoryFromLocalOrSync = localDataSource.getCategories()
            .find { it.id == categoryId }
            ?: if (refreshCategories() is StrideSuccess) {
                localDataSource.getCategories()
                    .find { it.id == categoryId }
            } else {
                null
            }

        return if (expenseCategoryFromLocalOrSync != null) {
            StrideSuccess(expenseCategoryFromLocalOrSync)
        } else {
            StrideFailure(MissingElementError(ExpenseCategory::class.java))
        }
    }

    /**
     * Attempts to fetch an expense from the remote data source, if possible
     */
    internal suspend fun getExpense(
        id: String,
    ) = remoteDataSource.getExpense(id)

    /**
     * Attempts to refresh cached expense categories from the remote data source
     */
    internal suspend fun refreshCategories(): StrideResult<*> {
        val result = remoteDataSource.getExpenseCategories()

        // Only a successful fetch overwrites the cache. On failure the old cached categories stay
        // as they were.
        if (result is StrideSuccess) {
            localDataSource.cacheExpenseCategories(result.result)
        }

        return result
    }

    /**
     * Attempts to attach new receipt to a given expense
     */
    suspend fun attachReceipt(
        expenseId: String,
        file: File,
        mimeType: String,
    ): StrideResult<Unit> = remoteDataSource.attachReceipt(expenseId, file, mimeType)

    /**
     * Attempts to store a given expense
     */
    suspend fun createExpense(
        expense: Expense,
    ): StrideResult<Expense> = remoteDataSource.createExpense(Expense.createRequestPayload(expense))

    /**
     * Attempts to delete a given expense
     */
    suspend fun deleteExpense(
        id: String,
    ) = remoteDataSource.deleteExpense(id)

    /**
     * Attempts to remove an attached receipt from a given expense
     */
    suspend fun deleteReceipt(
        id: String,
    ) = remoteDataSource.deleteReceipt(id)

    /**
     * Fetches a Flow of [List<ExpenseCategory>] that tracks the state of the known [ExpenseCategory]
     * objects in local storage. Also triggers a remote refresh of the categories
     * to ensure our local expenses categories are up-to-date.
     */
    suspend fun getDisplayedCategoriesFlow(): Flow<List<ExpenseCategory>> =
        withContext(Dispatchers.IO) {
            // withContext returns only after its launched child finishes, so this call waits for
            // the remote refresh before handing back the flow. The refresh result is ignored, so a
            // failed refresh still returns the local flow.
            localDataSource
                .getDisplayedCategoriesFlow()
                .also {
                    // Refresh the cached categories, regardless of result
                    launch {
                        refreshCategories()
                    }
                }
        }

    /**
     * Fetches a given [Expense], if possible; embeds the relevant [ExpenseCategory],
     * if necessary and available.
     */
    suspend fun getExpenseWithEmbeddedCategory(
        id: String,
    ): StrideResult<Expense> {
        return when (val result = getExpense(id)) {
            is StrideSuccess -> {
                // We at least have the expense; its category is optional!
                val expense = result.result
                // A null categoryId skips the lookup. A failed lookup also just leaves the
                // category null, so only the expense fetch can fail this call.
                val categoryResult = expense.categoryId?.let { getCategoryById(it.toInt()) }
                val category = if (categoryResult is StrideSuccess) categoryResult.result else null
                StrideSuccess(expense.copy(expenseCategory = category))
            }
            is StrideFailure -> {
                // Only the error is carried over into a new failure.
                StrideFailure(result.error)
            }
        }
    }

    /**
     * Fetches a given [Expense], if possible; embeds the relevant [ExpenseCategory],
     * if necessary and available.
     */
    fun getExpenseWithEmbeddedCategoryRx(
        expenseId: String,
        expenseCategoryId: Int,
    ): Single<Expense> =
        rxSingle {
            // Start fetching both the expense and category pair...
            val expenseDeferred = async {
                getExpense(expenseId)
            }

            // Both requests run at once. If the expense fails, the throw below cancels this
            // sibling and the Single emits that error.
            val expenseCategoryDeferred = async {
                getCategoryById(expenseCategoryId)
            }

            // A failed expense fails the whole Single. A failed category only leaves the category
            // null.
            val expense = when (val result = expenseDeferred.await()) {
                is StrideSuccess -> result.result
                is StrideFailure -> throw result.error
            }

            // ...now, grab the data!
            val categoryResult = expenseCategoryDeferred.await()
            // This sets the category on the fetched instance itself, unlike the suspend variant,
            // which copies it.
            expense.expenseCategory = if (categoryResult is StrideSuccess) categoryResult.result else null
            expense
        }

    /**
     * Attempts to fetch categories from local data storage. If no data is available, attempts to fetch
     * categories from the remote data source and store locally.
     *
     * @return a non-empty list of [ExpenseCategory] if no error occurs, otherwise empty.
     */
    fun getCategoriesRx(): Single<List<ExpenseCategory>> =
        rxSingle {
            // A non-empty cache is returned without any remote call. An empty cache gets one
            // refresh. If that fails, or the refresh yields no categories, the Single still
            // succeeds with an empty list rather than an error.
            getCategories().ifEmpty {
                if (refreshCategories() is StrideSuccess) {
                    getCategories()
                } else {
                    listOf()
                }
            }
        }

    /**
     * Attempts to download a given expense receipt
     */
    fun getReceiptSingle(
        id: String,
    ): Single<ResponseBody> = remoteDataSource.getReceiptSingle(id)

    fun getReceiptThumbnailSingle(
        id: String,
    ): Single<ResponseBody> = remoteDataSource.getReceiptThumbnailSingle(id)

    fun refreshCategoriesRx(): Single<Boolean> = rxSingle {
        // Callers get only success or failure as a Boolean. The error itself is dropped here.
        val result = refreshCategories()

        // refreshCategories() caches fetched data; this is just for
        // reporting event success/failure
        result is StrideSuccess
    }

    /**
     * Attempts to update a given expense
     */
    suspend fun updateExpense(
        expense: Expense,
    ): StrideResult<Expense> = remoteDataSource.updateExpense(Expense.createRequestPayload(expense))
}
