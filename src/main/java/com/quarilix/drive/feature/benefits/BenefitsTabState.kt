/*
 * Holds the Mavericks state of a benefits tab: the enterprises and which one is selected, the
 * loaded benefits response with the status of its request, a carousel position per Long id, the
 * guide cards, and a pending navigation action with its own request status. The defaults describe
 * a tab before anything has loaded, with empty collections, nulls and both requests Uninitialized.
 * As a data class it is never changed in place; each update makes a copy.
 */
package com.quarilix.drive.feature.benefits

import androidx.compose.runtime.Immutable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.R
import com.quarilix.drive.data.model.benefits.BenefitGuide
import com.quarilix.drive.data.model.benefits.BenefitsResponse

/**
 * This tells Compose the fields never change after construction, which holds only while the passed
 * lists and map are not mutated elsewhere.
 */
@Immutable
data class BenefitsTabState(
    val enterprises: List<String> = emptyList(),
    val selectedEnterprise: String? = null,
    val benefitsResponse: BenefitsResponse? = null,
    val benefitsRequest: Async<BenefitsResponse> = Uninitialized,
    val carouselPositions: Map<Long, Int> = emptyMap(),
    val benefitGuides: List<BenefitGuide> = BENEFIT_GUIDES,
    val navigationAction: BenefitsNavigationAction? = null,
    val navigationActionRequest: Async<BenefitsNavigationAction?> = Uninitialized,
) : MavericksState {
    /**
     * Each guide stores Android string resource ids for its title, description and link, not the
     * text itself.
     */
    companion object {
        /**
         * Default for benefitGuides. It is built once in the companion, so every state that does
         * not pass its own list shares this one. Each analyticsEventTag holds a plain label, not a web
         * address.
         */
        val BENEFIT_GUIDES =
            listOf(
                BenefitGuide(
                    title = R.string.guide_to_health_title,
                    description = R.string.guide_to_health_description,
                    link = R.string.guide_to_health_link,
                    analyticsEventTag = "Health Guide",
                ),
                BenefitGuide(
                    title = R.string.guide_to_vision_title,
                    description = R.string.guide_to_vision_description,
                    link = R.string.guide_to_vision_link,
                    analyticsEventTag = "Vision Guide",
                ),
                BenefitGuide(
                    title = R.string.guide_to_dental_title,
                    description = R.string.guide_to_dental_description,
                    link = R.string.guide_to_dental_link,
                    analyticsEventTag = "Dental Guide",
                ),
            )
    }
}
