/*
 * Loads one expense by its local id and returns the repository's StrideResult unchanged, success
 * or failure.
 */
package com.quarilix.drive.data.source.expense.legacy

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.expenses.Expense

class GetExpenseUseCase(
  private val expenseRepository: ExpenseRepository) {

  suspend operator fun invoke(localExpenseId: String): StrideResult<Expense> {
    return expenseRepository.getExpenseWithEmbeddedCategory(localExpenseId)
  }
}
