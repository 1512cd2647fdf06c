/*
 * Gives the signup flow screen its navigation actions by passing each call on to the main graph's
 * directions. The private constructor leaves only the companion functions for use.
 */
package com.quarilix.drive.feature.benefits

import androidx.navigation.NavDirections
import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * Navigation actions available from
 * [com.quarilix.drive.feature.benefits.BenefitSignupFlowFragment].
 */
class BenefitSignupFlowFragmentDirections private constructor() {
  companion object {
    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource):
        NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)

    /**
     * When no command is given, an empty string is passed on.
     */
    fun returnToEnterpriseMain(command: String = ""):
        NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)
  }
}
