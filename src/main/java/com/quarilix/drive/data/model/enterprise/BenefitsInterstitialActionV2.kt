/*
 * Home action variant that carries a whole benefit-details object instead.
 */
package com.quarilix.drive.data.model.enterprise

import com.quarilix.drive.data.model.benefits.BrazeBenefitInterstitial

data class BenefitsInterstitialActionV2(val benefitDetails: BrazeBenefitInterstitial) : HomeAction()
