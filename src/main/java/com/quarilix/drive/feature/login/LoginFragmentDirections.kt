/*
 * Builds navigation directions from the login screen to signup or forgot-password. Each wraps one
 * fixed action id and takes no arguments.
 */
package com.quarilix.drive.feature.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quarilix.drive.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToSignup(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_signup)

    fun actionLoginToForgotPassword(): NavDirections =
      ActionOnlyNavDirections(R.id.action_login_to_forgot_password)
  }
}
