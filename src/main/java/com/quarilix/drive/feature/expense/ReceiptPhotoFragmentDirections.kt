/*
 * Lists the navigation actions available from the receipt photo screen. Both only forward their
 * argument to NavigationMainGraphDirections, and the private constructor leaves the companion
 * functions as the only way to reach them.
 */
package com.quarilix.drive.feature.expense

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class ReceiptPhotoFragmentDirections private constructor() {
  companion object {
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
