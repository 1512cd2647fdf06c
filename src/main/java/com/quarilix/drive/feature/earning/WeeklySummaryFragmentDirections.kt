/*
 * Lists where the weekly summary can navigate. Both destinations delegate to actions defined on
 * the main navigation graph.
 */
package com.quarilix.drive.feature.earning

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class WeeklySummaryFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller passes no command, the default is forwarded unchanged to the graph action.
     */
    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)

    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)
  }
}
