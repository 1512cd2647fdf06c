/*
 * Loads transactions page by page for the Paging library, using string cursors from the repository
 * as page keys. Each load sends the requested key to the repository along with the fixed page
 * size, date and flags. A success becomes a page carrying the response's previous and next keys,
 * and a failure becomes an error result.
 */
package com.quarilix.drive.data.source.transaction

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.data.model.banking.TransactionsResponse
import java.util.Date

class TransactionsPagingSource(
    private val pageSize: Int,
    private val submittedAfter: Date?,
    private val shouldIncludeCategorizer: Boolean,
    private val isTransactionsFilterSuggestedEnabled: Boolean,
    private val transactionsRepository: TransactionRepository
) : PagingSource<String, Transaction>() {

    private val logger = Logger(TransactionRepository::class.java)

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Transaction> {
        // The first load passes a null key, and later loads pass the prevKey or nextKey returned
        // by an earlier page.
        val transactionsResultWrapper = transactionsRepository.getTransactions(
            params.key,
            pageSize,
            submittedAfter,
            shouldIncludeCategorizer,
            isTransactionsFilterSuggestedEnabled
        )

        return when (transactionsResultWrapper) {
            is StrideSuccess -> {
                val transactionsResponse = transactionsResultWrapper.result
                LoadResult.Page(
                    data = transactionsResponse.results ?: listOf(),
                    prevKey = transactionsResponse.previousStartKey,
                    nextKey = transactionsResponse.nextKeyOrNull()
                )
            }
            is StrideFailure -> {
                LoadResult.Error(transactionsResultWrapper.error)
            }
        }
    }

    /**
     * Returning null means every refresh starts again with a null key, the same as the first load,
     * instead of near the last item viewed.
     */
    override fun getRefreshKey(state: PagingState<String, Transaction>): String? {
        return null
    }

    /**
     * Paging stops when a page has no results: a null list and an empty list both give a null next
     * key, even if the response carries a nextStartKey.
     */
    private fun TransactionsResponse.nextKeyOrNull(): String? {
        return if (results?.isEmpty() != false) null else nextStartKey
    }
}
