/*
 * Mavericks state holding one Async request that yields a User; it starts Uninitialized until a
 * reauthentication request runs.
 */
package com.quarilix.drive.feature.onboarding

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.auth.User

data class ReauthenticationState(val reauthenticationRequest: Async<User> = Uninitialized) : MavericksState
