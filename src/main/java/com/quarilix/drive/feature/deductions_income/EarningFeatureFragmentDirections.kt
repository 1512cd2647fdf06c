/*
 * Navigation helpers for the earning feature that forward to the main graph's directions. One
 * opens the add-bank-account screen with an access source, and the other returns to the enterprise
 * main screen with a command.
 */
package com.quarilix.drive.feature.deductions_income

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class EarningFeatureFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
            NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
