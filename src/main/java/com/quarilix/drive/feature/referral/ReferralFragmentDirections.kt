/*
 * Supplies navigation actions for the referral screen by delegating each one to
 * NavigationMainGraphDirections. Callers therefore get the same NavDirections that the main graph
 * defines.
 */
package com.quarilix.drive.feature.referral

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class ReferralFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(
            accessSource: AddBankAccountFragment.AccessSource
        ): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        /**
         * Without an argument, an empty command string is passed on.
         */
        fun returnToEnterpriseMain(
            command: String = ""
        ): NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
