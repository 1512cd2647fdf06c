/*
 * Navigation action that carries a single URL string for the OTP link.
 */
package com.quarilix.drive.feature.benefits

data class GoToOtpLinkAction(val url: String) : BenefitsNavigationAction()
