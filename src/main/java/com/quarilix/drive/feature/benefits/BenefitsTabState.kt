package com.quarilix.drive.feature.benefits

import androidx.compose.runtime.Immutable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.R
import com.quarilix.drive.data.model.benefits.BenefitGuide
import com.quarilix.drive.data.model.benefits.BenefitsResponse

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
    companion object {
        /**
         * Default for benefitGuides. It is built once in the companion, so every state that does
         * not pass its own list shares this one. Each pdfUrl holds a plain label, not a web
         * address.
         */
        val BENEFIT_GUIDES =
            listOf(
                BenefitGuide(
                    titleResId = R.string.guide_to_health_title,
                    descriptionResId = R.string.guide_to_health_description,
                    linkResId = R.string.guide_to_health_link,
                    pdfUrl = "Health Guide",
                ),
                BenefitGuide(
                    titleResId = R.string.guide_to_vision_title,
                    descriptionResId = R.string.guide_to_vision_description,
                    linkResId = R.string.guide_to_vision_link,
                    pdfUrl = "Vision Guide",
                ),
                BenefitGuide(
                    titleResId = R.string.guide_to_dental_title,
                    descriptionResId = R.string.guide_to_dental_description,
                    linkResId = R.string.guide_to_dental_link,
                    pdfUrl = "Dental Guide",
                ),
            )
    }
}
