/*
 * Exposes the confirmation screen's navigation actions by delegating each one to the shared main
 * graph's directions; the private constructor leaves only the companion functions usable.
 */
package com.quarilix.drive.feature.earning

import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class EarningConfirmationFragmentDirections private constructor() {

    companion object {
        fun actionToAddBankAccount(
            accessSource: AddBankAccountFragment.AccessSource,
        ): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        /**
         * Passes an empty command to the main graph when the caller supplies none.
         */
        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
