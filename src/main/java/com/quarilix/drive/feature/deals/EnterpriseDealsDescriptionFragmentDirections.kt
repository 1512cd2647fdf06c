/*
 * Gives the deals description screen its navigation actions, each forwarded unchanged to the main
 * graph's directions.
 */
package com.quarilix.drive.feature.deals

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class EnterpriseDealsDescriptionFragmentDirections private constructor() {
  companion object {
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    /**
     * Omitting the command passes an empty string through to the main graph.
     */
    fun returnToEnterpriseMain(command: String = ""): NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
