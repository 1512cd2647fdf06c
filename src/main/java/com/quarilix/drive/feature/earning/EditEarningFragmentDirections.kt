/*
 * Builds the NavDirections available from the edit-earning screen. The confirmation action carries
 * an earningId, and the other two factories delegate to the main graph's directions. The private
 * constructor leaves the companion factories as the only entry points.
 */
package com.quarilix.drive.feature.earning

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class EditEarningFragmentDirections private constructor() {
    private data class ActionEditEarningToConfirmation(
            val earningId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit_earning_to_confirmation

        override val arguments: Bundle
            get() {
                // A new Bundle holding earningId under the key "earningId" is built on every read
                // of arguments.
                val result = Bundle()
                result.putString("earningId", this.earningId)
                return result
            }
    }

    companion object {
        fun actionEditEarningToConfirmation(earningId: String): NavDirections =
                ActionEditEarningToConfirmation(earningId)

        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
                NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        /**
         * The empty-string default is passed through unchanged to the main graph action.
         */
        fun returnToEnterpriseMain(command: String = ""): NavDirections =
                NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
