/*
 * Cursor-based paging source. The string key is passed to the repository as the start key. A
 * StrideSuccess becomes a page built from the response's previous and next start keys, and a
 * StrideFailure becomes an error result carrying its error. Exceptions thrown by the repository
 * call are not caught here.
 */
package com.quarilix.drive.data.source.transaction

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.data.model.banking.TransactionsResponse
import java.util.Date

class TransactionsPagingSourceV2(
    private val pageSize: Int,
    private val submittedAfter: Date?,
    private val shouldIncludeCategorizer: Boolean,
    private val shouldIncludeExpenseLikelihood: Boolean,
    private val isTransactionsFilterSuggestedEnabled: Boolean,
    private val transactionsRepository: TransactionRepository
) : PagingSource<String, Transaction>() {

    private val logger = Logger(TransactionRepository::class.java)

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Transaction> {
        // params.key is null on the initial load and is passed through unchanged.
        return when (val response = transactionsRepository.getTransactionsV2(
            params.key,
            pageSize,
            submittedAfter,
            shouldIncludeCategorizer,
            shouldIncludeExpenseLikelihood,
            isTransactionsFilterSuggestedEnabled
        )) {
            is StrideSuccess -> {
                val transactionsResponse = response.result

                LoadResult.Page(
                    transactionsResponse.results.orEmpty(),
                    transactionsResponse.previousStartKey,
                    nextKeyOrNull(transactionsResponse)
                )
            }
            is StrideFailure -> LoadResult.Error(response.error)
        }
    }

    /**
     * A null or empty result list ends forward paging, even if the response still carries a
     * nextStartKey.
     */
    private fun nextKeyOrNull(transactionsResponse: TransactionsResponse) =
        if (transactionsResponse.results.isNullOrEmpty()) null else transactionsResponse.nextStartKey

    override fun getRefreshKey(state: PagingState<String, Transaction>): String? {
        // Returning null makes a refresh restart from the initial null key, because a cursor
        // cannot be derived from a list position.
        return null
    }

}
