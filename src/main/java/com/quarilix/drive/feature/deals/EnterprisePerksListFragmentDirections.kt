/*
 * Builds the navigation directions reachable from the perks list, exposed only through companion
 * functions because the constructor is private. The redeem action here carries no arguments, while
 * the list fragment passes PerksDescriptionArgs to its own navigate call. The other two functions
 * delegate to the main graph's directions.
 */
package com.quarilix.drive.feature.deals

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class EnterprisePerksListFragmentDirections private constructor() {
  companion object {
    fun actionEnterprisePerksListToEnterprisePerksRedeem(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_perks_list_to_enterprise_perks_redeem)

    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun returnToEnterpriseMain(command: String = ""): NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
