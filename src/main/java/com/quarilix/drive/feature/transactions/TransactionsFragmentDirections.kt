/*
 * Builds the navigation directions for leaving the transactions screen. Each companion factory
 * returns a NavDirections that pairs an action id with a Bundle of arguments. Three private data
 * classes hold typed arguments and build their Bundle inside the arguments getter. Moves that take
 * no arguments use ActionOnlyNavDirections, and the two global moves are passed on to
 * NavigationMainGraphDirections. The string keys put into each Bundle are the names the
 * destination reads back.
 */
package com.quarilix.drive.feature.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import java.io.Serializable

class TransactionsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal earning values compare equal.
   */
  private data class ActionTransactionsToAddEarning(
    val earning: Earning? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactions_to_add_earning

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so edits to a returned Bundle never reach later
        // reads.
        val result = Bundle()
        // The Bundle method is chosen at runtime by the type Earning implements. If it is neither
        // Parcelable nor Serializable, the Bundle stays empty and the earning is dropped without
        // error.
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
          // A null earning is still stored, as a null value under "earning".
          result.putParcelable("earning", this.earning as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putSerializable("earning", this.earning as Serializable?)
        }
        return result
      }
  }

  private data class ActionTransactionsToExpenseDeductionReceipt(
    val expenseId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactions_to_expense_deduction_receipt

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("expenseId", this.expenseId)
        return result
      }
  }

  private data class ActionTransactionsToTransactionCategorySelection(
    val expense: Expense
  ) : NavDirections {
    public override val actionId: Int = R.id.action_transactions_to_transaction_category_selection

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the earning path, an Expense that is neither Parcelable nor Serializable throws.
        // This happens when arguments is read, not when the directions object is created.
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

  public companion object {
    /**
     * Leaving out earning passes null, which goes through the nullable branch above.
     */
    public fun actionTransactionsToAddEarning(earning: Earning? = null): NavDirections =
        ActionTransactionsToAddEarning(earning)

    public
        fun actionTransactionsToExpenseDeductionReceipt(expenseId: String): NavDirections =
        ActionTransactionsToExpenseDeductionReceipt(expenseId)

    public
        fun actionTransactionsToTransactionCategorySelection(expense: Expense): NavDirections =
        ActionTransactionsToTransactionCategorySelection(expense)

    public fun actionTransactionsToTransactionsFilters(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactions_to_transactions_filters)

    /**
     * Delegates to the main graph's shared action, so this screen reuses that destination and its
     * argument handling.
     */
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
