package com.quarilix.drive.feature.benefits

/**
 * A link that leads nowhere: tapping it does nothing.
 */
object NoAction : BenefitsNavigationAction()
