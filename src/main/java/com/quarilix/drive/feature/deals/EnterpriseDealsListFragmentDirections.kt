/*
 * Builds the navigation directions out of the enterprise deals list. It offers one local action to
 * the redeem screen, and two actions that hand off to the main graph's shared actions for adding a
 * bank account or returning to enterprise main.
 */
package com.quarilix.drive.feature.deals

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * The private constructor means callers can only use the companion's factory functions.
 */
class EnterpriseDealsListFragmentDirections private constructor() {
  companion object {
    fun actionEnterpriseDealsListToEnterpriseDealsRedeem(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_deals_list_to_enterprise_deals_redeem)

    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
