/*
 * Reads the carousel positions map, keyed by string, out of the tab state.
 */
package com.quarilix.drive.feature.benefits

object CarouselPositionsSelector : Function1<BrazeBenefitsTabState, Map<String, Int>> {
    override fun invoke(state: BrazeBenefitsTabState) = state.carouselPositions
}
