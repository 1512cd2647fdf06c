/*
 * Gives the category selection screen its navigation targets as NavDirections objects. Two
 * factories hand off to the main graph's global directions. The third wraps an Expense in a
 * private data class whose actionId names the expense action and whose arguments store the expense
 * under "expense". It uses the same Parcelable-then-Serializable choice as the args class, so the
 * destination can read the value back. The private constructor leaves only the companion factories
 * usable.
 */
package com.quarilix.drive.feature.transactions

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

import java.io.Serializable

/**
 * A collection of methods for constructing valid [NavDirections]
 * from the transaction category selection screen.
 */
class TransactionCategorySelectionFragmentDirections private constructor() {
    /**
     * As a data class, two directions built from equal expenses compare equal.
     */
    private data class ActionTransactionCategorySelectionToExpense(
        val expense: Expense,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_transaction_category_selection_to_expense

        /**
         * A new Bundle is built on every read of arguments; nothing is cached.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
                    result.putParcelable("expense", this.expense as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    result.putSerializable("expense", this.expense as Serializable)
                } else {
                    throw UnsupportedOperationException(Expense::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
                NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = ""):
                NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)

        /**
         * The return type hides the private class, so callers only ever see NavDirections.
         */
        fun actionTransactionCategorySelectionToExpense(expense: Expense): NavDirections =
                ActionTransactionCategorySelectionToExpense(expense)
    }
}
