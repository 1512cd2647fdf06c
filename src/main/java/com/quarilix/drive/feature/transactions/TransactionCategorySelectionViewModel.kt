/*
 * Mavericks view model for choosing a category for one expense. getExpenseCategories loads the
 * category list, setExpense records the expense and selectCategory records the user's pick. Each
 * of these updates the state through copy, so the other fields stay as they were. Instances are
 * built by Dagger assisted injection, and the companion passes the initial state to the fragment's
 * factory.
 */
package com.quarilix.drive.feature.transactions

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job

class TransactionCategorySelectionViewModel @AssistedInject constructor(
    @Assisted initialState: TransactionCategorySelectionState,
    private val userEventsManager: UserEventsManager,
    private val expenseRepository: ExpenseRepository,
) : BaseViewModel<TransactionCategorySelectionState>(initialState) {

    /**
     * Mavericks execute wraps each flow emission as an Async value (Loading, then Success or Fail)
     * and stores it in expenseCategories. Cancelling the returned Job stops the collection.
     */
    suspend fun getExpenseCategories(): Job =
        expenseRepository.getDisplayedCategoriesFlow().execute {
            copy(expenseCategories = it)
        }

    fun onViewScreen() {
        userEventsManager.onViewScreen(AnalyticsManager.Screen.EXPENSE_CATEGORIES)
    }

    fun selectCategory(expenseCategory: ExpenseCategory) {
        setState {
            copy(selectedCategory = expenseCategory)
        }
    }

    fun setExpense(expense: Expense) {
        setState {
            copy(expense = expense)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: TransactionCategorySelectionState): TransactionCategorySelectionViewModel
    }

    companion object : BaseViewModelFactory<
        TransactionCategorySelectionFragment,
        TransactionCategorySelectionViewModel,
        TransactionCategorySelectionState>() {

        override fun injectCallback(
            state: TransactionCategorySelectionState
        ): (TransactionCategorySelectionFragment) -> TransactionCategorySelectionViewModel {
            // Creation waits until a fragment is supplied, so the given state is paired with that
            // fragment's assisted factory.
            return { fragment -> fragment.viewModelFactory.create(state) }
        }
    }
}
