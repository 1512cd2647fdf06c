/*
 * Holds the sign-up outcome: null error means nothing to report, NONE means success; request
 * tracks the call.
 */
package com.quarilix.drive.feature.signup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SignupState(
  val error: Error? = null,
  val request: Async<Error> = Uninitialized
) : MavericksState {

  enum class Error {
    NONE,
    ACCOUNT_ALREADY_EXISTS,
    PASSWORD_TOO_SHORT,
    OTHER
  }
}
