/*
 * Drives the transactions screen by keeping a TransactionsState up to date through setState and
 * opening paged transaction lists in viewModelScope. loadTransactions reads settings and the
 * last-viewed marker, then replaces any earlier paging stream with a new one. reviewTransaction
 * turns a tapped transaction into an earning or expense navigation target. The screen clears those
 * targets through the navigating methods, and feeds adapter status back through setAdapterData.
 */
package com.quarilix.drive.feature.transactions

import androidx.paging.cachedIn
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import com.quarilix.drive.data.source.setting.SettingRepository
import com.quarilix.drive.data.source.transaction.GetTransactionsLastViewedUseCase
import com.quarilix.drive.data.source.transaction.MarkReviewedTransactionsUseCase
import com.quarilix.drive.data.source.transaction.SetTransactionsLastViewedUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionsViewModel constructor(
    initialState: TransactionsState,
    private val getTransactionsPagingDataUseCase: GetTransactionsPagingDataUseCase,
    private val getTransactionsLastViewedUseCase: GetTransactionsLastViewedUseCase,
    private val setTransactionsLastViewedUseCase: SetTransactionsLastViewedUseCase,
    private val markReviewedTransactionsUseCase: MarkReviewedTransactionsUseCase,
    private val expenseRepository: ExpenseRepository,
    private val settingRepository: SettingRepository,
    private val userEventsManager: UserEventsManager,
) : BaseViewModel<TransactionsState>(initialState) {

    /**
     * Holds the collection of the current paging stream, so a later load can cancel it before
     * starting another.
     */
    private var pagingJob: Job? = null

    fun errorShown() {
        setState { copy(errorHasBeenShown = true) }
    }

    fun loadTransactions(shouldOnlyShowUnread: Boolean) = viewModelScope.launch {
        // Reset on each load so the flag reflects only the adapter's reports for this new list.
        setState { copy(adapterHasReportedLoadingAtLeastOnce = false) }

        val setting = settingRepository.getSetting()
        val isTransactionsFilterEnabled = setting.isTransactionsFilterSuggestedEnabled

        setState { copy(isTransactionsFilterEnabled = isTransactionsFilterEnabled) }

        val transactionsLastViewed = getTransactionsLastViewedUseCase()

        // Cancelling first stops an older stream from writing transactionsPagingData after the new
        // one starts.
        pagingJob?.cancel()
        // Unread mode passes the last-viewed value as submittedAfter; otherwise null is passed and
        // no such bound is given.
        pagingJob = getTransactionsPagingDataUseCase(
            submittedAfter = if (shouldOnlyShowUnread) transactionsLastViewed else null,
            isTransactionsFilterSuggestedEnabled = isTransactionsFilterEnabled
        ).cachedIn(viewModelScope).execute(
            retainValue = TransactionsState::transactionsPagingData
        ) { copy(transactionsPagingData = it) }
    }

    fun navigatingToEarning() {
        // Setting the target back to null marks the navigation as consumed, so the same earning is
        // not opened again.
        setState { copy(navigateToEarning = null) }
    }

    fun navigatingToExpense() {
        // Same consumption step for expense navigation targets.
        setState { copy(navigateToExpense = null) }
    }

    fun onViewScreen() {
        userEventsManager.onViewScreen(AnalyticsManager.Screen.TRANSACTIONS)
    }

    fun reviewTransaction(transaction: Transaction) = viewModelScope.launch {
        // A missing amount counts as 0f, which is not negative, so it takes one of the expense
        // branches.
        val amount = transaction.amount ?: 0f
        val relatedExpenseId = transaction.expenseId

        when {
            // A negative amount, such as -12.5, opens a new earning with an empty id and range
            // "day", dated on the transaction's date or a default date.
            amount < 0f -> setState {
                copy(
                    navigateToEarning = Earning(
                        id = "",
                        date = transaction.date ?: StrideLocalDate(),
                        amount = amount,
                        range = "day"
                    )
                )
            }
            // With no linked expense, a new expense is prefilled from the transaction and carries
            // its id so the two can be tied together.
            relatedExpenseId == null -> setState {
                copy(
                    navigateToExpense = Expense(
                        settledOn = transaction.date?.toDate(),
                        description = transaction.description,
                        amount = amount,
                        transactionId = transaction.id
                    )
                )
            }
            else -> {
                // A linked expense is loaded by id; any result other than StrideSuccess only sets
                // unreportedErrorSeen.
                when (val result = expenseRepository.getExpenseWithEmbeddedCategory(relatedExpenseId)) {
                    is StrideSuccess -> setState {
                        copy(navigateToExpense = result.result)
                    }
                    else -> setState {
                        copy(
                            unreportedErrorSeen = true
                        )
                    }
                }
            }
        }
    }

    fun setAdapterData(adapterData: TransactionAdapterData) {
        // The at-least-once flag is sticky: once any report shows loading, later false reports
        // keep it true until loadTransactions resets it.
        setState {
            copy(
                numberOfItems = adapterData.numberOfItems,
                adapterIsLoading = adapterData.loading,
                unreportedErrorSeen = adapterData.error,
                adapterHasReportedLoadingAtLeastOnce = adapterHasReportedLoadingAtLeastOnce || adapterData.loading,
                seenTransactionIds = adapterData.seenTransactionIds
            )
        }
    }

    fun setShouldOnlyShowUnread(shouldOnlyShowUnread: Boolean) {
        // State is updated before reloading so the new list and the stored mode agree.
        setState { copy(shouldOnlyShowUnread = shouldOnlyShowUnread) }
        loadTransactions(shouldOnlyShowUnread)
    }

    fun updateTransactionsReviewedState(ids: Collection<String>) = viewModelScope.launch {
        // The last-viewed marker is set before the given ids are marked reviewed, within one
        // coroutine.
        setTransactionsLastViewedUseCase()
        markReviewedTransactionsUseCase(ids.toList())
    }

    fun interface Factory {
        fun create(initialState: TransactionsState): TransactionsViewModel
    }

    companion object :
        BaseViewModelFactory<TransactionsFragment, TransactionsViewModel, TransactionsState>() {
        /**
         * The factory comes from the fragment, so the fragment must provide viewModelFactory
         * before this callback runs.
         */
        override fun injectCallback(state: TransactionsState): (TransactionsFragment) -> TransactionsViewModel =
            {
                it.viewModelFactory.create(state)
            }
    }
}
