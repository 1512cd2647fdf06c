/*
 * Immutable Mavericks state for picking an expense category. It holds the expense in question, the
 * chosen category, and the category list's async load status, which starts Uninitialized.
 */
package com.quarilix.drive.feature.transactions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory

data class TransactionCategorySelectionState(
    val expense: Expense? = null,
    val selectedCategory: ExpenseCategory? = null,
    val expenseCategories: Async<List<ExpenseCategory>> = Uninitialized
) : MavericksState
