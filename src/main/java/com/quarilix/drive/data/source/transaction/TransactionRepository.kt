/*
 * Passes each transaction call straight through to TransactionRemoteDataSource and returns its
 * StrideResult unchanged, adding no caching or extra logic. Use cases such as
 * MarkReviewedTransactionsUseCase call this layer rather than the data source.
 */
package com.quarilix.drive.data.source.transaction

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.banking.TransactionsResponse
import java.util.Date

class TransactionRepository(private val remoteDataSource: TransactionRemoteDataSource) {
    suspend fun connectTransactionToExpense(
        transactionId: String,
        expenseId: String,
    ): StrideResult<Unit> {
        return remoteDataSource.connectTransactionToExpense(transactionId, expenseId)
    }

    suspend fun getTransactions(
        startKey: String?,
        limit: Int,
        submittedAfter: Date?,
        shouldIncludeCategorizer: Boolean,
        isTransactionsFilterSuggestedEnabled: Boolean,
    ): StrideResult<TransactionsResponse> {
        // Named arguments prevent swapping the two Boolean flags, which share a type and would
        // still compile in either order.
        return remoteDataSource.getTransactions(
            startKey = startKey,
            limit = limit,
            submittedAfter = submittedAfter,
            shouldIncludeCategorizer = shouldIncludeCategorizer,
            isTransactionsFilterSuggestedEnabled = isTransactionsFilterSuggestedEnabled,
        )
    }

    suspend fun markTransactionsReviewed(ids: List<String>): StrideResult<Unit> {
        return remoteDataSource.markTransactionsReviewed(ids)
    }
}
