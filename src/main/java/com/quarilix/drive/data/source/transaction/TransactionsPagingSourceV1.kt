/*
 * Offset-based paging source. Each load asks the repository for pageSize transactions starting at
 * the key offset and awaits the Rx result. The result becomes a page whose neighbouring keys are
 * offsets one page away. HTTP, I/O and StrideError failures are logged and returned as error
 * results.
 */
package com.quarilix.drive.data.source.transaction

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.data.model.banking.Transaction
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import java.io.IOException
import java.util.Date

class TransactionsPagingSourceV1(
    private val pageSize: Int,
    private val submittedAfter: Date?,
    private val shouldIncludeCategorizer: Boolean,
    private val shouldIncludeExpenseLikelihood: Boolean,
    private val isTransactionsFilterSuggestedEnabled: Boolean,
    private val transactionsRepository: TransactionRepository
) : PagingSource<Int, Transaction>() {

    private val logger = Logger(TransactionRepository::class.java)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        return try {
            // A null key means the initial load, which starts at offset 0.
            val position = params.key ?: 0
            val response = transactionsRepository.getTransactionsV1(
                position,
                pageSize,
                submittedAfter,
                shouldIncludeCategorizer,
                shouldIncludeExpenseLikelihood,
                isTransactionsFilterSuggestedEnabled
            )
                .await()

            // There is no previous page before the first full page: with pageSize 20, offset 40
            // gives prevKey 20, while offset 10 gives null.
            val prevKey = if (position >= pageSize) position - pageSize else null
            // A page shorter than pageSize is taken as the end of the list, so nextKey is null.
            val nextKey = if (response.size == pageSize) position + pageSize else null

            LoadResult.Page(response, prevKey, nextKey)
        } catch (e: HttpException) {
            logger.e(e)
            LoadResult.Error(e)
        } catch (e: IOException) {
            logger.i(e)
            LoadResult.Error(e)
        } catch (e: StrideError) {
            logger.log(e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        // Rounds the anchor down to the start offset of its page. For example, anchor 47 with
        // pageSize 20 gives 40.
        return state.anchorPosition?.let { anchorPosition ->
            anchorPosition - (anchorPosition % pageSize)
        }
    }

}
