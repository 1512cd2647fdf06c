/*
 * Screen state that holds the pending result of a CTA navigation request and the interstitial
 * content, which stays null until loaded.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial

data class BenefitDetailsState(
  val navigationActionRequest: Async<BenefitsInterstitialLinkAction> = Uninitialized,
  val interstitialData: BrazeBenefitInterstitial? = null
) : MavericksState
