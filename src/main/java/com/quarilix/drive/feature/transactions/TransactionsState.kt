/*
 * Holds the transactions screen state as a Mavericks state. Each derived property is computed from
 * the constructor fields when an instance is built, so every copy() recomputes them. isLoading
 * feeds viewState, which picks which of the four layouts is shown.
 */
package com.quarilix.drive.feature.transactions

import androidx.paging.PagingData
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.banking.Transaction
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.expenses.Expense

data class TransactionsState(
  val shouldOnlyShowUnread: Boolean = true,
  val isTransactionsFilterEnabled: Boolean = false,
  val transactionsPagingData: Async<PagingData<Transaction>> = Uninitialized,
  val numberOfItems: Int = 0,
  val adapterIsLoading: Boolean = false,
  val unreportedErrorSeen: Boolean = false,
  val adapterHasReportedLoadingAtLeastOnce: Boolean = false,
  val seenTransactionIds: Set<String> = emptySet(),
  val navigateToExpense: Expense? = null,
  val navigateToEarning: Earning? = null,
  val errorHasBeenShown: Boolean = false
) : MavericksState {
  /**
   * Incomplete covers both Uninitialized and Loading, so the screen counts as loading before any
   * paging data is requested.
   */
  val isLoading = transactionsPagingData is Incomplete || adapterIsLoading
  /**
   * True only after an error is seen and before errorHasBeenShown is set, so each error shows
   * once.
   */
  val shouldShowError = unreportedErrorSeen && !errorHasBeenShown
  /**
   * With numberOfItems 0, not loading and no load reported yet, this gives LOADING rather than
   * EMPTY. The filter flag then chooses between EMPTY and FILTERED_EMPTY.
   */
  val viewState: ViewState = when {
    !isLoading && numberOfItems > 0 -> ViewState.LIST
    !isLoading && numberOfItems <= 0 && adapterHasReportedLoadingAtLeastOnce &&
      !isTransactionsFilterEnabled -> ViewState.EMPTY
    !isLoading && numberOfItems <= 0 && adapterHasReportedLoadingAtLeastOnce &&
      isTransactionsFilterEnabled -> ViewState.FILTERED_EMPTY
    else -> ViewState.LOADING
  }
  /**
   * When only unread items are shown, the menu offers SEE_ALL. Otherwise it offers FILTER.
   */
  val visibleMenuItem = if (shouldOnlyShowUnread) TransactionsMenuItem.SEE_ALL else TransactionsMenuItem.FILTER

  enum class ViewState {
    LIST,
    EMPTY,
    FILTERED_EMPTY,
    LOADING
  }

  enum class TransactionsMenuItem {
    FILTER,
    SEE_ALL
  }
}
