/*
 * Exposes this screen's navigation actions by forwarding to the shared main-graph directions, so
 * callers get those NavDirections under this screen's name; the private constructor leaves the
 * companion as the only entry point.
 */
package com.quarilix.drive.feature.transactions

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class TransactionsFilterFragmentDirections private constructor() {
  companion object {
    public fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
        NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    public fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
