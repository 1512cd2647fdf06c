/*
 * Supplies the mileage confirmation screen's navigation actions by delegating each one to the
 * action of the same name in the main navigation graph's directions, so both screens reach the
 * same destinations.
 */
package com.quarilix.drive.feature.mileage

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class MileageConfirmFragmentDirections private constructor() {
  companion object {
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
