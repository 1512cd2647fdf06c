/*
 * Holds one reset request's Async status, starting Uninitialized, for the forgot-password screen.
 */
package com.quarilix.drive.feature.forgot_password

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ForgotPasswordState(
    val request: Async<Unit> = Uninitialized
) : MavericksState
