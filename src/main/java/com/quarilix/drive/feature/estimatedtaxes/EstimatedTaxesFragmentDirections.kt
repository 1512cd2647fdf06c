/*
 * Builds the navigation targets for leaving the estimated-taxes screen. Callers use the
 * companion's factory functions, and each one returns a NavDirections that pairs an action id with
 * a Bundle of arguments. The private data classes hold the argument values. They build a new
 * Bundle every time arguments is read, under fixed string keys that the destination reads back.
 * Actions without arguments use ActionOnlyNavDirections, and two factories forward to
 * NavigationMainGraphDirections for actions defined on the main graph.
 */
package com.quarilix.drive.feature.estimatedtaxes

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

/**
 * Never instantiated; it only groups the nested directions and the companion factories.
 */
class EstimatedTaxesFragmentDirections private constructor() {
  private data class ActionEstimatedTaxesToMileage(
    public val type: Type = Type.SINGLE
  ) : NavDirections {
    /**
     * Because actionId is declared in the body, the data class leaves it out of equals and
     * hashCode, which compare only type.
     */
    public override val actionId: Int = R.id.action_estimated_taxes_to_mileage

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable; if Type is neither, the Bundle stays empty and
        // no type key is sent.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionEstimatedTaxesToAddEarning(
    public val earning: Earning? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_estimated_taxes_to_add_earning

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Earning::class.java)) {
          // A null earning is still written, so the earning key exists with a null value whenever
          // Earning is Parcelable or Serializable.
          result.putParcelable("earning", this.earning as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Earning::class.java)) {
          result.putSerializable("earning", this.earning as Serializable?)
        }
        return result
      }
  }

  private data class ActionEstimatedTaxesToSetWorkingHours(
    public val workingHourId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_estimated_taxes_to_set_working_hours

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Written even at the default 0, so the key is always present.
        result.putInt("workingHourId", this.workingHourId)
        return result
      }
  }

  private data class ActionEstimatedTaxesToWeeklySummary(
    public val startDate: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_estimated_taxes_to_weekly_summary

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("startDate", this.startDate)
        return result
      }
  }

  public companion object {
    /**
     * Forwards to the main graph's shared action and passes command through unchanged.
     */
    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)

    public fun actionEstimatedTaxesToMileage(type: Type = Type.SINGLE): NavDirections =
        ActionEstimatedTaxesToMileage(type)

    public fun actionEstimatedTaxesToAddEarning(earning: Earning? = null): NavDirections =
        ActionEstimatedTaxesToAddEarning(earning)

    /**
     * This action takes no arguments, so an action-only direction with an empty Bundle is enough.
     */
    public fun actionEstimatedTaxesToAddExpense(): NavDirections =
        ActionOnlyNavDirections(R.id.action_estimated_taxes_to_add_expense)

    public fun actionEstimatedTaxesToSetWorkingHours(workingHourId: Int = 0): NavDirections =
        ActionEstimatedTaxesToSetWorkingHours(workingHourId)

    public fun actionEstimatedTaxesToWeeklySummary(startDate: Long): NavDirections =
        ActionEstimatedTaxesToWeeklySummary(startDate)

    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)
  }
}
