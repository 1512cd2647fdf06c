/*
 * Gives the navigation action from onboarding to forgot-password as NavDirections with no
 * arguments; the class itself cannot be instantiated.
 */
package com.quarilix.drive.feature.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.R

class OnboardingFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionOnboardingToForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding_to_forgot_password)
    }
}
