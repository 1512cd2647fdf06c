/*
 * Builds the navigation actions used from the Solvvy screen by forwarding each one to the matching
 * global action of the main graph; the private constructor leaves only the companion functions
 * usable.
 */
package com.quarilix.drive.feature.help_center

import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class SolvvyWebFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
            NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
