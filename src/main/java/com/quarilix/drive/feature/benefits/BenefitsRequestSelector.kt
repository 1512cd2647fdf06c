/*
 * Reads the asynchronous benefits request, with its loading or result status, out of the tab
 * state.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Async
import com.quarilix.drive.data.model.benefits.BrazeBenefits

object BenefitsRequestSelector :
    Function1<BrazeBenefitsTabState, Async<BrazeBenefits>> {
    override fun invoke(state: BrazeBenefitsTabState) = state.benefitsRequest
}
