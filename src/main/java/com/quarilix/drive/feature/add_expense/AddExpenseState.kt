/*
 * Mavericks state for the add-expense screen: the category request status, the displayed
 * categories, and whether a bank account is linked.
 */
package com.quarilix.drive.feature.add_expense

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.expenses.ExpenseCategory

data class AddExpenseState(
    val expenseCategoryRequest: Async<List<ExpenseCategory>> = Uninitialized,
    val expenseCategoryList: List<ExpenseCategory> = emptyList(),
    val isBankAccountLinked: Boolean = true
) : MavericksState
