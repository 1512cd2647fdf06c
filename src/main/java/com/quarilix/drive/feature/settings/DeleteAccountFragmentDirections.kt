/*
 * Navigation directions for the delete-account screen. Both actions hand off to the main graph's
 * global directions, so they build the same NavDirections that any screen on that graph would.
 */
package com.quarilix.drive.feature.settings

import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class DeleteAccountFragmentDirections private constructor() {
  companion object {
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
