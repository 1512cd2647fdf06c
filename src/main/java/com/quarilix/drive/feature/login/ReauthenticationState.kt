/*
 * Holds the Mavericks screen state for a reauthentication attempt, which stays Uninitialized until
 * a login runs.
 */
package com.quarilix.drive.feature.login

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.auth.User

data class ReauthenticationState(
    val reauthenticationRequest: Async<User> = Uninitialized,
): MavericksState
