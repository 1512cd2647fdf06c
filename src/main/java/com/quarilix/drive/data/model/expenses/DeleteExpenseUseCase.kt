/*
 * Deletes an expense through the repository and, only when the deletion succeeds, reports its
 * category, notes, deductible amount and settled date to the user events manager. The repository
 * result is returned unchanged.
 */
package com.quarilix.drive.data.model.expenses

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.source.expense.ExpenseRepository

class DeleteExpenseUseCase(
    private val expenseRepository: ExpenseRepository,
    private val userEventsManager: UserEventsManager
) {

    suspend operator fun invoke(expense: Expense): StrideResult<Unit> {
        // An expense without an id cannot be deleted, so the call fails with no repository call
        // and no event.
        val expenseId = expense.id
            ?: return StrideFailure(MiscError("Expense had no id.", LogLevel.ERROR))
        val result = expenseRepository.deleteExpense(expenseId)
        if (result is StrideSuccess) {
            userEventsManager.onExpenseDeleted(
                category = expense.expenseCategory?.displayName,
                notes = expense.description,
                amount = expense.deductibleAmount,
                date = expense.settledOn
            )
        }
        return result
    }
}
