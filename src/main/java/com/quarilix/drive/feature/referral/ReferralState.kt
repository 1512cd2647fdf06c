/*
 * Holds the referral link result as an Async value, starting Uninitialized.
 */
package com.quarilix.drive.feature.referral

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ReferralState(
    val url: Async<String> = Uninitialized
) : MavericksState
