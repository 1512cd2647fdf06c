/*
 * Gives the attribution screen its navigation targets, and each one hands straight off to the main
 * graph's global actions.
 */
package com.quarilix.drive.feature.settings

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * The private constructor leaves only the companion functions as the way in.
 */
class AttributionFragmentDirections private constructor() {
  companion object {
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
