/*
 * Navigation action that carries benefit details together with the numeric benefit id.
 */
package com.quarilix.drive.feature.benefits

import com.quarilix.drive.data.model.benefits.BenefitDetails

data class GoToInterstitialAction(val benefitDetails: BenefitDetails, val benefitId: Long) :
    BenefitsNavigationAction()
