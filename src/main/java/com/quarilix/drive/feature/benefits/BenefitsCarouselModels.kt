/*
 * Wraps the arguments for one carousel so it can be passed as a (EpoxyController) -> Unit
 * model-building callback; each call forwards them to the fragment's renderCarousel.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.epoxy.EpoxyController
import com.quarilix.drive.data.model.benefits.BrazeBenefitsSection

class BenefitsCarouselModels(
    private val fragment: BrazeBenefitsTabFragment,
    private val selectedEnterprise: String?,
    private val section: BrazeBenefitsSection,
    private val carouselPositions: Map<String, Int>
) : (EpoxyController) -> Unit {

    /**
     * The section's inner section value is passed separately, alongside the section object itself.
     */
    override fun invoke(buildModels: EpoxyController) {
        fragment.renderCarousel(
            buildModels, selectedEnterprise, section, section.section, carouselPositions
        )
    }
}
