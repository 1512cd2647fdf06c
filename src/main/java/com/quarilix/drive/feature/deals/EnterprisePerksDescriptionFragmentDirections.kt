/*
 * Gives the perks description screen its two navigation actions, each forwarding its argument to
 * the main graph's shared directions, which define the real destinations.
 */
package com.quarilix.drive.feature.deals

import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * The private constructor means only the companion's functions are ever used.
 */
class EnterprisePerksDescriptionFragmentDirections private constructor() {
  companion object {
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
