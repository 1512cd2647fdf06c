/*
 * Builds NavDirections for leaving the expense screen. One action goes to the receipt photo
 * destination, and two others go to adding a bank account or back to the enterprise main screen by
 * delegating to NavigationMainGraphDirections. The receipt photo action is a private data class:
 * actionId names the navigation action, and the arguments getter packs the fields into a new
 * Bundle on every read. The outer constructor is private, so callers can get directions only
 * through the companion factories.
 */
package com.quarilix.drive.feature.expense

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import java.io.Serializable

class ExpenseFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when all five argument values match, and both flags
     * default to false.
     */
    private data class ActionExpenseToReceiptPhoto(
        val expense: Expense,
        val filePath: String,
        val expenseCategoryName: String,
        val shouldUseAlternateToolbarColor: Boolean = false,
        val allowPhotoRemoval: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_expense_to_receipt_photo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the args class, Parcelable wins over Serializable, and a type that is
                // neither makes reading the arguments throw.
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
                    result.putParcelable("expense", this.expense as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    result.putSerializable("expense", this.expense as Serializable)
                } else {
                    throw UnsupportedOperationException(Expense::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Each remaining value is stored under a key equal to its property name, and both
                // Boolean flags are always written, even when false.
                result.putString("filePath", this.filePath)
                result.putString("expenseCategoryName", this.expenseCategoryName)
                result.putBoolean("shouldUseAlternateToolbarColor", this.shouldUseAlternateToolbarColor)
                result.putBoolean("allowPhotoRemoval", this.allowPhotoRemoval)
                return result
            }
    }

    companion object {
        fun actionExpenseToReceiptPhoto(
            expense: Expense,
            filePath: String,
            expenseCategoryName: String,
            shouldUseAlternateToolbarColor: Boolean = false,
            allowPhotoRemoval: Boolean = false,
        ): NavDirections = ActionExpenseToReceiptPhoto(expense, filePath, expenseCategoryName, shouldUseAlternateToolbarColor, allowPhotoRemoval)

        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
            NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
