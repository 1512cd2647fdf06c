/*
 * Builds the navigation actions that leave the deduction-receipt screen. Two private NavDirections
 * data classes hold each action's id and arguments, and the companion's factories are the only way
 * to get them, returned as plain NavDirections. The Bundle is rebuilt each time arguments is read,
 * not at construction. The last two factories hand off to NavigationMainGraphDirections for
 * graph-wide actions.
 */
package com.quarilix.drive.feature.deduction_receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import java.io.Serializable

public class ExpenseDeductionReceiptFragmentDirections private constructor() {
  private data class ActionDeductionReceiptToExpense(
    public val expense: Expense
  ) : NavDirections {
    public override val actionId: Int = R.id.action_deduction_receipt_to_expense

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Tries Parcelable first, then Serializable, by checking Expense's class. If Expense
        // implements neither, the UnsupportedOperationException surfaces only when arguments is
        // read during navigation, not when the action is created.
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

  /**
   * Both Booleans default to false, and all five values are always written to the bundle, even
   * when left at their defaults.
   */
  private data class ActionExpenseDeductionReceiptToReceiptPhoto(
    public val expense: Expense,
    public val filePath: String,
    public val expenseCategoryName: String,
    public val shouldUseAlternateToolbarColor: Boolean = false,
    public val allowPhotoRemoval: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_expense_deduction_receipt_to_receipt_photo

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putString("filePath", this.filePath)
        result.putString("expenseCategoryName", this.expenseCategoryName)
        result.putBoolean("shouldUseAlternateToolbarColor", this.shouldUseAlternateToolbarColor)
        result.putBoolean("allowPhotoRemoval", this.allowPhotoRemoval)
        return result
      }
  }

  public companion object {
    public fun actionDeductionReceiptToExpense(expense: Expense): NavDirections =
        ActionDeductionReceiptToExpense(expense)

    /**
     * Forwards all five values unchanged; its defaults match the data class's, so leaving out a
     * flag gives false either way.
     */
    public
        fun
        actionExpenseDeductionReceiptToReceiptPhoto(
      expense: Expense,
      filePath: String,
      expenseCategoryName: String,
      shouldUseAlternateToolbarColor: Boolean = false,
      allowPhotoRemoval: Boolean = false
    ): NavDirections =
        ActionExpenseDeductionReceiptToReceiptPhoto(expense, filePath, expenseCategoryName,
        shouldUseAlternateToolbarColor, allowPhotoRemoval)

    /**
     * Reuses the main graph's shared action, so the destination and argument packing come from
     * that graph rather than from this class.
     */
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    /**
     * The command defaults to an empty string and is passed to the main graph action unchanged.
     */
    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
