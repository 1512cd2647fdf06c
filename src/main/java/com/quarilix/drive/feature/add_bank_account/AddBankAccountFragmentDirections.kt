/*
 * Exposes the navigation actions available from the add-bank-account screen as NavDirections: two
 * delegate to NavigationMainGraphDirections and one builds a destination-only action with no
 * arguments.
 */
package com.quarilix.drive.feature.add_bank_account

import androidx.annotation.NonNull
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R

class AddBankAccountFragmentDirections private constructor() {
    companion object {
        @NonNull
        fun returnToEnterpriseMain(@NonNull command: String = ""):
                NavDirections {
            return NavigationMainGraphDirections.returnToEnterpriseMain(command)
        }

        @NonNull
        fun actionToAddBankAccount(@NonNull accessSource: AddBankAccountFragment.AccessSource): NavDirections {
            return NavigationMainGraphDirections.actionToAddBankAccount(accessSource)
        }

        @NonNull
        fun actionAddBankAccountToTransactions(): NavDirections =
                ActionOnlyNavDirections(R.id.action_add_bank_account_to_transactions)
    }
}
