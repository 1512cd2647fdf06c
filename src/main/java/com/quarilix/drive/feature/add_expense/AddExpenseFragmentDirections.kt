/*
 * Builds the navigation directions for actions that leave the add-expense screen. Two private data
 * classes pair an action id with an argument Bundle that is built on demand. The companion exposes
 * factory functions: two return those classes, one returns a plain action with no arguments, and
 * two delegate to the main graph's global directions. Each argument is stored as Parcelable or
 * Serializable, chosen by a runtime check on its class.
 */
package com.quarilix.drive.feature.add_expense

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import com.quarilix.drive.feature.mileage.Type
import java.io.Serializable

class AddExpenseFragmentDirections private constructor() {
  private data class ActionAddExpenseToMileage(
    val type: Type = Type.SINGLE
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_expense_to_mileage

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // If Type is neither Parcelable nor Serializable, no exception is thrown, and the Bundle
        // is returned without a "type" entry.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionAddExpenseToExpense(
    val expense: Expense
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_expense_to_expense

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
          result.putParcelable("expense", this.expense as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
          result.putSerializable("expense", this.expense as Serializable)
        } else {
          // Thrown only when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(Expense::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionStartHealthInsuranceExpensePrompt(): NavDirections =
        ActionOnlyNavDirections(R.id.action_start_health_insurance_expense_prompt)

    /**
     * Callers that pass no type get Type.SINGLE.
     */
    public fun actionAddExpenseToMileage(type: Type = Type.SINGLE): NavDirections =
        ActionAddExpenseToMileage(type)

    public fun actionAddExpenseToExpense(expense: Expense): NavDirections =
        ActionAddExpenseToExpense(expense)

    /**
     * Delegates to the graph-wide action, so the destination and argument handling come from
     * NavigationMainGraphDirections.
     */
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
