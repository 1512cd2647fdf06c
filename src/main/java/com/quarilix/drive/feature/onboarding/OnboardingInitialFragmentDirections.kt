/*
 * Builds NavDirections for the onboarding login and signup actions. The private constructor leaves
 * the companion functions as the only entry point, and neither function carries arguments.
 */
package com.quarilix.drive.feature.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.R

class OnboardingInitialFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding_to_login)

    fun actionOnboardingToSignup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding_to_signup)
  }
}
