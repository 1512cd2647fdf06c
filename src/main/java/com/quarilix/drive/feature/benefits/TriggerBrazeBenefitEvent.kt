/*
 * Navigation action carrying the card id tied to a benefit event.
 */
package com.quarilix.drive.feature.benefits

data class TriggerBrazeBenefitEvent(val cardId: String) : BenefitsNavigationAction()
