/*
 * Holds the expense screen's state: the expense as opened and as edited, the old and new receipt
 * files, and the async status of save, delete, professions and the tax-tip flag. The vals in the
 * body are recomputed for each copy and decide which buttons and hints the screen enables.
 */
package com.quarilix.drive.feature.expense

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.profession.Profession
import java.io.File

data class ExpenseState(
    val originalExpense: Expense? = null,
    val newExpense: Expense? = null,
    val newReceiptFile: Async<File?> = Uninitialized,
    val oldReceiptFile: Async<File?> = Uninitialized,
    val saveAsync: Async<Expense> = Uninitialized,
    val deleteAsync: Async<Unit> = Uninitialized,
    val professions: Async<List<Profession>> = Uninitialized,
    val error: ExpenseScreenError? = null,
    val hasShownFtux: Async<Boolean> = Uninitialized,
) : MavericksState {
    /**
     * Loading, failure or no read at all hide the tip; only a confirmed false shows it.
     */
    val shouldShowExpenseFtux: Boolean = hasShownFtux == Success(false)
    /**
     * A missing amount or rate gives 0, e.g. 200 × 0.5 = 100.
     */
    val estimatedDeductionAmount = (newExpense?.amount ?: 0F) * (newExpense?.deductibleRate ?: 0F)
    /**
     * Shown for editable-rate categories or a default rate below 1 (a missing default counts as
     * 1), and only with a positive estimate.
     */
    val shouldShowDeductionPreview: Boolean = when {
        newExpense?.expenseCategory?.deductibleRateIsEditable == true -> {
            estimatedDeductionAmount > 0f
        }
        (newExpense?.expenseCategory?.defaultDeductibleRate ?: 1f) < 1f -> {
            estimatedDeductionAmount > 0f
        }
        else -> false
    }
    /**
     * Needs no save running or done, a chosen profession, and a changed expense or receipt; an
     * unloaded receipt reads as null.
     */
    val isSaveEnabled: Boolean = (saveAsync is Uninitialized || saveAsync is Fail) &&
        newExpense != null &&
        (
            newExpense != originalExpense ||
                newReceiptFile() != oldReceiptFile()
            ) &&
        newExpense.professionId != null
    val isDeleteEnabled: Boolean = (deleteAsync is Uninitialized || deleteAsync is Fail) && originalExpense?.id != null
    val isExpensePreviouslyVerified = originalExpense?.amount != null && !isValidExpenseAmount(originalExpense.amount)
}
