/*
 * Navigation action that carries a URL string for the external browser.
 */
package com.quarilix.drive.feature.benefits

data class GoToExternalBrowserAction(val url: String) : BenefitsNavigationAction()
