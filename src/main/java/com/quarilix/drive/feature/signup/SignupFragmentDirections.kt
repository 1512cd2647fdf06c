/*
 * Gives the sign-up-to-login navigation action, with no arguments, through a companion factory
 * only.
 */
package com.quarilix.drive.feature.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.R

class SignupFragmentDirections private constructor() {
  companion object {
    fun actionSignupToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signup_to_login)
  }
}
