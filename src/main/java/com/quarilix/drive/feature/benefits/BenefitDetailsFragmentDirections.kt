/*
 * Builds the navigation actions from the benefit details screen. The signup flow action is defined
 * for this screen. The other two pass their arguments straight to the main graph's shared actions.
 */
package com.quarilix.drive.feature.benefits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quarilix.drive.NavigationMainGraphDirections
import com.quarilix.drive.R
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment

/**
 * Private constructor: callers use only the companion's functions.
 */
class BenefitDetailsFragmentDirections private constructor() {
  companion object {
    fun actionEnterpriseBenefitDetailsToEnterpriseBenefitSignupFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterprise_benefit_details_to_enterprise_benefit_signup_flow)

    fun returnToEnterpriseMain(command: String = ""): NavDirections = NavigationMainGraphDirections.returnToEnterpriseMain(command)

    fun actionToAddBankAccount(accessSource: AddBankAccountFragment.AccessSource): NavDirections = NavigationMainGraphDirections.actionToAddBankAccount(accessSource)
  }
}
