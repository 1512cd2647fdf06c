/*
 * Exposes two tax center navigation actions that delegate to graph-wide actions, so callers get
 * the same NavDirections the main graph builds.
 */
package com.quarilix.drive.feature.tax_center

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class TaxCenterFragmentDirections private constructor() {
  companion object {
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    /**
     * The command defaults to an empty string when none is passed.
     */
    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
