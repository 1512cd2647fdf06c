/*
 * Builds navigation actions for the help center screen by delegating each one to the main graph
 * directions.
 */
package com.quarilix.drive.feature.help_center

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * The private constructor stops instances from being made, so callers use only the companion
 * functions.
 */
class HelpCenterFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(
            accessSource: AddBankAccountFragment.AccessSource
        ): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        /**
         * Omitting command passes an empty string.
         */
        fun returnToEnterpriseMain(
            command: String = ""
        ): NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
