/*
 * Holds the benefits tab's Mavericks state: the selected enterprise, the asynchronous load of the
 * benefits data, and carousel positions keyed by string. The enterprise list is derived when each
 * instance is built, so every copy made with a new request recomputes it. The guide list comes
 * from a shared constant.
 */
package com.quarilix.drive.feature.benefits

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.R
import com.quarilix.drive.data.model.benefits.BenefitGuide
import com.quarilix.drive.data.model.benefits.BrazeBenefits

data class BrazeBenefitsTabState(
  val selectedEnterprise: String? = null,
  val benefitsRequest: Async<BrazeBenefits> = Uninitialized,
  val carouselPositions: Map<String, Int> = mapOf(),
) : MavericksState {
  /**
   * Only a Success request yields enterprises, and "Stride" is always removed, so [A, Stride, B]
   * becomes [A, B]. Loading, Fail, Uninitialized or a null enterprises() result each give an empty
   * list.
   */
  val enterprises: List<String> = if (benefitsRequest is Success) {
    benefitsRequest()?.enterprises()
        ?.filter { it != STRIDE_ENTERPRISE } ?: listOf()
  } else {
    listOf()
  }

  val benefitGuides = BENEFIT_GUIDES

  companion object {
    private const val STRIDE_ENTERPRISE = "Stride"

    /**
     * Three guides, each built from title, description and link string resources plus a label.
     * Every state instance points to this same list.
     */
    val BENEFIT_GUIDES = listOf(
        BenefitGuide(
            R.string.guide_to_health_title,
            R.string.guide_to_health_description,
            R.string.guide_to_health_link,
            "Health Guide"
        ),
        BenefitGuide(
            R.string.guide_to_vision_title,
            R.string.guide_to_vision_description,
            R.string.guide_to_vision_link,
            "Vision Guide"
        ),
        BenefitGuide(
            R.string.guide_to_dental_title,
            R.string.guide_to_dental_description,
            R.string.guide_to_dental_link,
            "Dental Guide"
        )
    )
  }
}
