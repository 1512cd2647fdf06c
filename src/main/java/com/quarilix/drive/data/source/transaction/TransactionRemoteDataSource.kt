/*
 * Calls TransactionApi to list transactions, link a transaction to an expense, and mark
 * transactions reviewed, wrapping each call in tryHttp with this class's logger and returning a
 * StrideResult. Both write calls handle an unsuccessful HTTP response by throwing the converted
 * error inside the tryHttp block rather than returning normally. getTransactions turns its boolean
 * flags and optional date into nullable values before passing them positionally.
 */
package com.quarilix.drive.data.source.transaction

import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TransactionApi
import com.quarilix.drive.data.model.MarkTransactionsReviewedRequest
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.banking.TransactionsResponse
import java.util.Date
import retrofit2.HttpException

class TransactionRemoteDataSource(
    private val transactionApi: TransactionApi,
) {
    private val logger = Logger(TransactionRemoteDataSource::class.java)

    suspend fun getTransactions(
        startKey: String?,
        limit: Int,
        submittedAfter: Date?,
        shouldIncludeCategorizer: Boolean,
        isTransactionsFilterSuggestedEnabled: Boolean,
    ): StrideResult<TransactionsResponse> {
        return tryHttp(logger) {
            // Example: shouldIncludeCategorizer true gives listOf("categorizerOutput"); false
            // gives null, not an empty list.
            val includedAreasOfExpertise =
                if (shouldIncludeCategorizer) {
                    buildList<String> {
                        if (shouldIncludeCategorizer) {
                            add(TRANSACTION_CATEGORIZER_OUTPUT_PARAM)
                        }
                    }
                } else {
                    null
                }

            // Wrapped in QueryDate only when a date is given; a null submittedAfter passes through
            // as null.
            val submittedAfterQueryDate = submittedAfter?.let { QueryDate(it) }

            // Arguments are positional, so their order must match the TransactionApi signature
            // exactly; takeIf sends the suggested-filter flag as true or null, never false.
            transactionApi.getTransactions(
                startKey,
                limit,
                null,
                null,
                null,
                null,
                submittedAfterQueryDate,
                true,
                isTransactionsFilterSuggestedEnabled.takeIf { it },
                includedAreasOfExpertise,
            )
        }
    }

    suspend fun connectTransactionToExpense(
        transactionId: String,
        expenseId: String,
    ): StrideResult<Unit> {
        return tryHttp(logger) {
            val response = transactionApi.connectTransactionToExpense(transactionId, expenseId)
            // Only the status is checked here; the response body is never read.
            if (!response.isSuccessful) {
                throw HttpException(response).toStrideError()
            }
        }
    }

    suspend fun markTransactionsReviewed(ids: List<String>): StrideResult<Unit> {
        return tryHttp(logger) {
            val request = MarkTransactionsReviewedRequest(ids)
            val response = transactionApi.markTransactionsReviewed(request)
            if (!response.isSuccessful) {
                throw HttpException(response).toStrideError()
            }
        }
    }

    companion object {
        private const val TRANSACTION_CATEGORIZER_OUTPUT_PARAM = "categorizerOutput"
    }
}
