/*
 * Use case that loads one expense by its local id with its category embedded, and returns the
 * repository's StrideResult unchanged.
 */
package com.quarilix.drive.data.source.expense

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository

class GetExpenseUseCase(
    private val expenseRepository: ExpenseRepository
) {
    suspend operator fun invoke(localExpenseId: String): StrideResult<Expense> {
        return expenseRepository.getExpenseWithEmbeddedCategory(localExpenseId)
    }
}
