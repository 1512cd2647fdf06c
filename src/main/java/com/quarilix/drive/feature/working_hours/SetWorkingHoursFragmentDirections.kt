/*
 * Supplies navigation targets from the set-working-hours screen. Two are action-only directions
 * back to the working-hours view, differing in which destination is popped inclusively. The other
 * two forward to the main graph's actions.
 */
package com.quarilix.drive.feature.working_hours

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class SetWorkingHoursFragmentDirections private constructor() {
    companion object {
        fun actionSetWorkingHoursToViewWorkingHoursPopSetInclusive(): NavDirections =
                ActionOnlyNavDirections(R.id.action_set_working_hours_to_view_working_hours_pop_set_inclusive)

        fun actionSetWorkingHoursToViewWorkingHoursPopViewInclusive(): NavDirections =
                ActionOnlyNavDirections(R.id.action_set_working_hours_to_view_working_hours_pop_view_inclusive)

        /**
         * Delegates to the main graph's action, passing accessSource through unchanged.
         */
        fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections =
            NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

        /**
         * command defaults to an empty string when the caller supplies none.
         */
        fun returnToEnterpriseMain(command: String = ""): NavDirections =
            NavigationMainGraphDirections.returnToEnterpriseMain(command)
    }
}
