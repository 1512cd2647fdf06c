/*
 * Navigation directions for the prompt fragment, built only through the companion because the
 * constructor is private. One action carries an Expense to the expense screen. The global actions
 * delegate to NavigationMainGraphDirections, and actionNextPrompt carries no arguments.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

import java.io.Serializable

class HealthInsuranceExpensePromptFragmentDirections private constructor() {
  /**
   * Holds the Expense for the prompt-to-expense action; because it is a data class, two directions
   * with equal expenses compare equal.
   */
  private data class HealthInsuranceExpensePromptToExpense(
    val expense: Expense
  ) : NavDirections {
    override val actionId: Int = R.id.health_insurance_expense_prompt_to_expense

    /**
     * Built on each read. The Expense is stored under the key "expense" as Parcelable if its class
     * implements Parcelable, otherwise as Serializable; if it is neither, the read throws
     * UnsupportedOperationException.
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
    fun healthInsuranceExpensePromptToExpense(expense: Expense): NavDirections =
        HealthInsuranceExpensePromptToExpense(expense)

    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)

    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    /**
     * Carries no arguments; the fragment instead navigates this action id with prompt args
     * attached.
     */
    fun actionNextPrompt(): NavDirections =
        ActionOnlyNavDirections(R.id.action_next_prompt)
  }
}
