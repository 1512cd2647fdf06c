/*
 * Interstitial link action that carries a deep-link URI as a raw string.
 */
package com.quarilix.drive.feature.benefits

data class DeepLinkAction(val uri: String) : BenefitsInterstitialLinkAction()
