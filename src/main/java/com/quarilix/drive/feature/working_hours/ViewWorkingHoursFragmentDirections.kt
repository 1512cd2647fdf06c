/*
 * Supplies navigation actions for the working-hours view screen. Two calls delegate to the main
 * graph's shared directions, while the set-working-hour action is built locally as a private data
 * class that pairs its action id with a Bundle carrying the working hour id, which defaults to 0.
 */
package com.quarilix.drive.feature.working_hours

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

class ViewWorkingHoursFragmentDirections private constructor() {
  companion object {
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    fun actionViewWorkingHoursToSetWorkingHour(workingHourId: Int = 0): NavDirections =
        ActionViewWorkingHoursToSetWorkingHour(workingHourId)

    fun returnToEnterpriseMain(command: String = ""): NavDirections =
        NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }

  private data class ActionViewWorkingHoursToSetWorkingHour(
    val workingHourId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_working_hours_to_set_working_hour

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workingHourId", this.workingHourId)
        return result
      }
  }
}
