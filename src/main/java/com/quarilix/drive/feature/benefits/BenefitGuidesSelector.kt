/*
 * Reads the fixed list of benefit guides out of the tab state.
 */
package com.quarilix.drive.feature.benefits

import com.quarilix.drive.data.model.benefits.BenefitGuide

object BenefitGuidesSelector : Function1<BrazeBenefitsTabState, List<BenefitGuide>> {
    override fun invoke(state: BrazeBenefitsTabState) = state.benefitGuides
}
