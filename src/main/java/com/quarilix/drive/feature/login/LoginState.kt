/*
 * Mavericks state for the login screen: the request status, the destination picked after success,
 * and an error category.
 */
package com.quarilix.drive.feature.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.auth.User

data class LoginState(
  val loginAction: LoginAction? = null,
  val loginError: Error? = null,
  val loginRequest: Async<User> = Uninitialized
) : MavericksState {

  enum class LoginAction {
    NAVIGATE_HOME,
    NAVIGATE_TOUR_SPLASH,
    NAVIGATE_JOB_SELECTOR,
    NAVIGATE_GUIDE_PROFILING
  }

  enum class Error {
    /**
     * Set on success; null instead means no attempt yet, one in progress, or a reset.
     */
    NONE,
    INCORRECT_CREDENTIALS,
    CONNECTIVITY,
    OTHER
  }
}
