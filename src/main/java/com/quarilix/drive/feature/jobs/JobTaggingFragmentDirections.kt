/*
 * Offers two navigation actions for the job tagging screen, each passing its argument unchanged to
 * the same-named NavigationMainGraphDirections function. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.quarilix.drive.feature.jobs

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class JobTaggingFragmentDirections private constructor() {
  companion object {
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
