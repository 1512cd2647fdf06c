/*
 * Interstitial link action that carries an external web URL as a plain string.
 */
package com.quarilix.drive.feature.benefits

data class ExternalLinkAction(val url: String) : BenefitsInterstitialLinkAction()
