/*
 * Creates or updates an expense depending on whether it already has an id. An update goes straight
 * to the repository and fires an edit event on success. A creation goes through saveExpense, which
 * under the PlaidV2 flag also links the new expense to its bank transaction. It then fires an add
 * event and sets the first-expense flag in the FTUX state. Failures are returned with no event and
 * no FTUX change.
 */
package com.quarilix.drive.data.model.expenses

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.ftux.Ftux
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import com.quarilix.drive.data.source.transaction.TransactionRepository
import com.quarilix.drive.feature.bank_accounts.PlaidV2Flag

class SaveExpenseUseCase(
    private val expenseRepository: ExpenseRepository,
    private val professionRepository: ProfessionRepository,
    private val ftuxLegacyRepository: FtuxLegacyRepository,
    private val transactionRepository: TransactionRepository,
    private val plaidV2Flag: PlaidV2Flag,
    private val userEventsManager: UserEventsManager
) {

    private suspend fun saveExpense(expense: Expense): StrideResult<Expense> {
        // With the flag on, a successful creation is linked to its transaction only when both the
        // source transaction id and the id returned by the repository are present. The link call's
        // result is discarded, and the created expense is returned either way.
        return if (plaidV2Flag()) {
            expenseRepository.createExpense(expense).also { result ->
                when (result) {
                    is StrideFailure -> {}
                    is StrideSuccess -> {
                        if (expense.transactionId != null && result.result.id != null) {
                            transactionRepository.connectTransactionToExpense(
                                expense.transactionId!!,
                                result.result.id!!
                            )
                        }
                    }
                }
            }
        } else {
            expenseRepository.createExpense(expense)
        }
    }

    suspend operator fun invoke(expense: Expense, oldExpense: Expense? = null): StrideResult<Expense> {
        // A null id means a new expense and a non-null id means an update. oldExpense is only used
        // by the edit event.
        val isNewExpense = expense.id == null

        if (!isNewExpense) {
            val updateResult = expenseRepository.updateExpense(expense)

            if (updateResult is StrideSuccess) {
                // The event gets the expense returned by the repository rather than the input.
                // Profession is always passed as null here.
                userEventsManager.onExpenseEdited(
                    category = expense.expenseCategory?.displayName,
                    oldExpense = oldExpense,
                    newExpense = updateResult.result,
                    profession = null
                )
            }

            return updateResult
        }
        val result = saveExpense(expense)

        return when (result) {
            is StrideFailure -> result
            is StrideSuccess -> {
                // The profession is looked up only when the expense has a profession id, and the
                // event receives successfulResultOrNull of that lookup.
                val profession = expense.professionId?.let {
                    professionRepository.getProfession(it)
                }

                // For example, an expense with transactionId "t1" is reported as "Bank
                // integration", and one with a null transactionId as "Manual".
                val importSource = if (expense.transactionId == null) "Manual" else "Bank integration"
                userEventsManager.onExpenseAdded(
                    expense = result.result,
                    profession = profession?.successfulResultOrNull(),
                    source = importSource
                )

                // This read-copy-write runs after every successful creation, not only the first.
                // Setting isFirstExpenseAdded to true again leaves it true.
                val currentFtux: Ftux = ftuxLegacyRepository.getFtux()
                ftuxLegacyRepository.updateFtux(
                    currentFtux.copy(
                        isFirstExpenseAdded = true
                    )
                )
                result
            }
        }


    }
}
