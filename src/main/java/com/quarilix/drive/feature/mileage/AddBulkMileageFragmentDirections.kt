/*
 * Exposes the navigation actions available from the bulk-mileage screen, each delegating to the
 * shared main-graph directions, and the private constructor leaves only the companion functions
 * usable.
 */
package com.quarilix.drive.feature.mileage

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class AddBulkMileageFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
                NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        fun returnToEnterpriseMain(command: String = ""): NavDirections =
                NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
