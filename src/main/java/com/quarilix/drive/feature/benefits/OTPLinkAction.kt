/*
 * Link action that holds the address of a one-time-password link as a string.
 */
package com.quarilix.drive.feature.benefits

data class OTPLinkAction(val url: String) : BenefitsInterstitialLinkAction()
