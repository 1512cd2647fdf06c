/*
 * Lists the navigation actions available from the mileage receipt screen, and each one delegates
 * to the shared main-graph directions.
 */
package com.quarilix.drive.feature.deduction_receipt

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class MileageReceiptFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        /**
         * Callers may omit command, and the default is forwarded unchanged to the main-graph
         * action.
         */
        fun returnToEnterpriseMain(command: String = ""): NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
