/*
 * Navigation action that carries one BrazeBenefitInterstitial instead of separate details and an
 * id.
 */
package com.quarilix.drive.feature.benefits

import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial

data class GoToInterstitialActionV2(val benefitInterstitial: BrazeBenefitInterstitial) : BenefitsNavigationAction()
