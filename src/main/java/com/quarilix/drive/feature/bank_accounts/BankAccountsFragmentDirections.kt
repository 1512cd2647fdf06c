/*
 * Builds navigation directions for the bank accounts screen: two actions delegate to the shared
 * main graph directions, while the transactions action wraps a local action id that takes no
 * arguments.
 */
package com.quarilix.drive.feature.bank_accounts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class BankAccountsFragmentDirections private constructor() {
    companion object {
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections {
            return NavigationMainGraphDirections.actionToAddBankAccount(accessSource)
        }

        /**
         * An empty command is the default when the caller passes none.
         */
        fun returnToEnterpriseMain(command: String = ""): NavDirections {
            return NavigationMainGraphDirections.returnToEnterpriseMain(command)
        }

        fun actionBankAccountsToTransactions(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_bank_accounts_to_transactions)
        }
    }
}
