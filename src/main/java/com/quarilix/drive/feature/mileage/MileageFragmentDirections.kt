/*
 * Navigation actions for the mileage screen, each forwarding to the main graph's directions. The
 * private constructor leaves the companion's functions as the only entry point.
 */
package com.quarilix.drive.feature.mileage

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class MileageFragmentDirections private constructor() {
  companion object {
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
