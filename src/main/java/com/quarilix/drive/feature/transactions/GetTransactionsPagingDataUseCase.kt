/*
 * Builds a paged stream of transactions and attaches an expense category to each one. invoke
 * creates a Pager whose factory asks pagingSource for a new TransactionsPagingSource each time one
 * is needed. Each PagingData the pager emits is then mapped: the displayed categories are read
 * once from the expense repository, and every transaction is copied with the category whose id
 * equals its categorizerId.
 */
package com.quarilix.drive.feature.transactions

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map

import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import com.quarilix.drive.data.source.transaction.TransactionRepository
import com.quarilix.drive.data.source.transaction.TransactionsPagingSource

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetTransactionsPagingDataUseCase(
    private val transactionRepository: TransactionRepository,
    private val expenseRepository: ExpenseRepository
) {

    operator fun invoke(
        pageSize: Int = Constants.TRANSACTIONS_PAGING_LIMIT,
        submittedAfter: Date?,
        isTransactionsFilterSuggestedEnabled: Boolean
    ): Flow<PagingData<Transaction>> {
        // The paging library calls the factory again whenever it needs a fresh source, for example
        // after invalidation, so the factory must return a new instance each time and never a
        // shared one.
        return Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                pagingSource(pageSize, submittedAfter, isTransactionsFilterSuggestedEnabled)
            }
        ).flow.map { pagingData ->
            // Attach the matching displayed expense category to each transaction
            val categories = expenseRepository.getDisplayedCategoriesFlow().first()
            pagingData.map { transaction ->
                val category = categories.find { it.id == transaction.categorizerId }
                transaction.copy(expenseCategory = category)
            }
        }
    }

    private fun pagingSource(
        pageSize: Int,
        submittedAfter: Date?,
        isTransactionsFilterSuggestedEnabled: Boolean
    ): PagingSource<String, Transaction> {
        return TransactionsPagingSource(
            pageSize,
            submittedAfter,
            true,
            isTransactionsFilterSuggestedEnabled,
            transactionRepository
        )
    }
}
