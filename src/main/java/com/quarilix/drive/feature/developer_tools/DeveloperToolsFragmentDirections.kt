/*
 * Gives the developer tools screen its navigation actions by forwarding each one to the main
 * graph's shared directions. The private constructor leaves only the companion functions usable.
 */
package com.quarilix.drive.feature.developer_tools

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class DeveloperToolsFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(
            accessSource: AddBankAccountFragment.AccessSource
        ): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
