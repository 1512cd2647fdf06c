/*
 * Supplies the navigation targets reachable from the add-mileage screen through companion
 * factories; the private constructor prevents instances. The confirmation action carries distance
 * and amount as strings in a Bundle that its getter rebuilds on every read. The other two targets
 * delegate to NavigationMainGraphDirections.
 */
package com.quarilix.drive.feature.mileage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class AddMileageFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal distance and amount compare equal.
   */
  private data class ActionAddMileageToConfirmation(
    public val distance: String,
    public val amount: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_add_mileage_to_confirmation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("distance", this.distance)
        result.putString("amount", this.amount)
        return result
      }
  }

  public companion object {
    public fun actionAddMileageToConfirmation(distance: String, amount: String): NavDirections =
        ActionAddMileageToConfirmation(distance, amount)

    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
