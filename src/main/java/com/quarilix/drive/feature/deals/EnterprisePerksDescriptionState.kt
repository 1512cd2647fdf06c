/*
 * Holds the Mavericks state for the perks description screen: the redeem instructions, which start
 * from a default instance, and the async status of their fetch.
 */
package com.quarilix.drive.feature.deals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.deals.DealsRedeemInstructions

data class EnterprisePerksDescriptionState (
        val dealsRedeemInstructions: DealsRedeemInstructions = DealsRedeemInstructions(),
        val dealsRedeemInstructionsRequest: Async<DealsRedeemInstructions> = Uninitialized
): MavericksState
