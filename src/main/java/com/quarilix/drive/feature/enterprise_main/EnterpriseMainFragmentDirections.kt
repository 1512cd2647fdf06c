/*
 * Builds the navigation requests that leave the enterprise main screen, each pairing an action id
 * from R.id with a Bundle of arguments that a NavController hands to the destination. Actions
 * without arguments use ActionOnlyNavDirections. Actions with arguments use private data classes
 * whose arguments getter builds a new Bundle on every read, under string keys that the destination
 * must read back by the same names. The last two factories pass through to
 * NavigationMainGraphDirections for actions defined at graph level. The private constructor means
 * callers only ever use the companion factories.
 */
package com.quarilix.drive.feature.enterprise_main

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

class EnterpriseMainFragmentDirections private constructor() {
  private data class ActionEnterpriseMainToAddMileage(
    val type: Type = Type.SINGLE
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterprise_main_to_add_mileage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen from Type's class at runtime, and Parcelable is checked
        // first. If Type implements neither interface, the Bundle is returned with no "type"
        // entry.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionEnterpriseMainToEditEarning(
    val earning: Earning? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterprise_main_to_edit_earning

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
          // A null earning is still written, as a null value under "earning", because the cast
          // targets the nullable type Parcelable?.
          result.putParcelable("earning", this.earning as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putSerializable("earning", this.earning as Serializable?)
        }
        return result
      }
  }

  private data class ActionEnterpriseMainToJobTagging(
    val localMileageId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterprise_main_to_job_tagging

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no default here, so every caller has to supply the id, and the key must match
        // the name the job tagging destination reads.
        result.putLong("localMileageId", this.localMileageId)
        return result
      }
  }

  private data class ActionEnterpriseMainToMileage(
    val localId: Long = 0,
    val remoteId: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterprise_main_to_mileage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are always written, so when the caller passes nothing the destination
        // receives the defaults, for example localId 0.
        result.putLong("localId", this.localId)
        result.putString("remoteId", this.remoteId)
        return result
      }
  }

  private data class ActionEnterpriseMainToSetWorkingHours(
    val workingHourId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterprise_main_to_set_working_hours

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written even when left at its default, so the destination can't tell an omitted id from
        // an explicit 0.
        result.putInt("workingHourId", this.workingHourId)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty Bundle, so these actions
     * need no class of their own.
     */
    public fun actionEnterpriseMainToAddExpense(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_add_expense)

    /**
     * The default SINGLE applies only when the caller omits type, and it is then packed like any
     * other value.
     */
    public fun actionEnterpriseMainToAddMileage(type: Type = Type.SINGLE): NavDirections =
        ActionEnterpriseMainToAddMileage(type)

    public fun actionEnterpriseMainToDeductionsIncome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_deductions_income)

    public fun actionEnterpriseMainToDeveloperTools(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_developer_tools)

    public fun actionEnterpriseMainToDriveReminders(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_drive_reminders)

    public fun actionEnterpriseMainToEditEarning(earning: Earning? = null): NavDirections =
        ActionEnterpriseMainToEditEarning(earning)

    public fun actionEnterpriseMainToEnterpriseBenefitDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_enterprise_benefit_details)

    public
        fun actionEnterpriseMainToEnterpriseBenefitSignupFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_enterprise_benefit_signup_flow)

    public
        fun actionEnterpriseMainToEnterpriseDealsSubcategories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_enterprise_deals_subcategories)

    public fun actionEnterpriseMainToEstimatedTaxes(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_estimated_taxes)

    public fun actionEnterpriseMainToHelpCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_help_center)

    /**
     * The id is required here because ActionEnterpriseMainToJobTagging declares no default for it.
     */
    public fun actionEnterpriseMainToJobTagging(localMileageId: Long): NavDirections =
        ActionEnterpriseMainToJobTagging(localMileageId)

    public fun actionEnterpriseMainToMileage(localId: Long = 0, remoteId: String? = "null"):
        NavDirections = ActionEnterpriseMainToMileage(localId, remoteId)

    public fun actionEnterpriseMainToReferral(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_referral)

    public fun actionEnterpriseMainToSetWorkingHours(workingHourId: Int = 0): NavDirections =
        ActionEnterpriseMainToSetWorkingHours(workingHourId)

    public fun actionEnterpriseMainToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_settings)

    public fun actionEnterpriseMainToTaxCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_tax_center)

    public fun actionEnterpriseMainToTransactions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_transactions)

    public fun actionEnterpriseMainToViewWorkingHours(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_main_to_view_working_hours)

    public
        /**
         * The action id and argument packing come from NavigationMainGraphDirections, so changes
         * to this action are made in that graph.
         */
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    /**
     * The same pass-through applies here, and command defaults to an empty string when the caller
     * omits it.
     */
    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
