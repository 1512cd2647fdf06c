/*
 * Builds the navigation requests that leave the deductions and income screen. Each companion
 * function returns a NavDirections that pairs an action id from R.id with a Bundle of arguments
 * stored under fixed string keys. Actions that take arguments are private data classes whose
 * arguments getter fills a Bundle. Actions without arguments use ActionOnlyNavDirections, and two
 * functions forward to NavigationMainGraphDirections. The private constructor leaves the companion
 * as the only entry point, and each destination must read the same keys and value types that are
 * written here.
 */
package com.quarilix.drive.feature.deductions_income

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import com.quarilix.drive.feature.mileage.Type
import java.io.Serializable

class DeductionsIncomeFragmentDirections private constructor() {
  /**
   * The defaults match the companion factory, so a call with no arguments sends localId 0 and
   * remoteId as the text "null".
   */
  private data class ActionDeductionsIncomeToMileage(
    val localId: Long = 0L,
    val remoteId: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_deductions_income_to_mileage

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. Data-class equality compares only the constructor values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("localId", this.localId)
        result.putString("remoteId", this.remoteId)
        return result
      }
  }

  private data class ActionDeductionsIncomeToAddMileage(
    val type: Type = Type.SINGLE
  ) : NavDirections {
    override val actionId: Int = R.id.action_deductions_income_to_add_mileage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen by a runtime check on Type. If Type implements both
        // interfaces, Parcelable is used. If it implements neither, nothing is put, and the Bundle
        // has no "type" key.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionDeductionsIncomeToAddEarning(
    val earning: Earning? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_deductions_income_to_add_earning

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable casts let a null earning pass without throwing, so the "earning" key is
        // still written, holding null.
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putParcelable("earning", this.earning as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putSerializable("earning", this.earning as Serializable?)
        }
        return result
      }
  }

  private data class ActionDeductionsIncomeToEarningDetails(
    val earningId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_deductions_income_to_earning_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("earningId", this.earningId)
        return result
      }
  }

  private data class ActionDeductionsIncomeToSetWorkingHours(
    val workingHourId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_deductions_income_to_set_working_hours

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workingHourId", this.workingHourId)
        return result
      }
  }

  /**
   * Unlike the other argument-carrying actions, expenseId has no default, so every caller must
   * supply it.
   */
  private data class ActionDeductionsIncomeToExpenseDeductionReceipt(
    val expenseId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deductions_income_to_expense_deduction_receipt

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("expenseId", this.expenseId)
        return result
      }
  }

  companion object {
    /**
     * This action has no arguments, and ActionOnlyNavDirections supplies an empty Bundle.
     */
    fun actionDeductionsIncomeToEarningFeature(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deductions_income_to_earning_feature)

    /**
     * The action id and argument keys come from NavigationMainGraphDirections, not from this
     * class.
     */
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)

    fun actionDeductionsIncomeToMileage(localId: Long = 0L, remoteId: String? = "null"):
        NavDirections = ActionDeductionsIncomeToMileage(localId, remoteId)

    fun actionDeductionsIncomeToAddMileage(type: Type = Type.SINGLE): NavDirections =
        ActionDeductionsIncomeToAddMileage(type)

    fun actionDeductionsIncomeToAddEarning(earning: Earning? = null): NavDirections =
        ActionDeductionsIncomeToAddEarning(earning)

    fun actionDeductionsIncomeToEarningDetails(earningId: String = ""): NavDirections =
        ActionDeductionsIncomeToEarningDetails(earningId)

    fun actionDeductionsIncomeToSetWorkingHours(workingHourId: Int = 0): NavDirections =
        ActionDeductionsIncomeToSetWorkingHours(workingHourId)

    fun actionDeductionsIncomeToAddExpense(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deductions_income_to_add_expense)

    fun actionDeductionsIncomeToExpenseDeductionReceipt(expenseId: String): NavDirections =
        ActionDeductionsIncomeToExpenseDeductionReceipt(expenseId)
  }
}
