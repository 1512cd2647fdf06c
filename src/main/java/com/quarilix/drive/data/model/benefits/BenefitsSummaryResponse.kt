/*
 * Holds a partner's benefits sections as they arrive in JSON. It offers two transforms, each
 * returning a new copy and leaving the receiver unchanged: one drops four benefit types from every
 * section, and the other orders sections and their items by rank.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsSummaryResponse(
    @Json(name = "partner_name")
    val partnerName: String = "",
    val sections: List<BenefitsSectionResponse> = listOf(),
) {
     /**
      * A section whose items are all removed stays in the list with an empty items list. Any type
      * value other than the four named below is kept.
      */
     fun filterOutStrideGuideLoops(): BenefitsSummaryResponse {
        return copy(
            sections = sections.map { section ->
                section.copy(
                    items = section.items.filter { benefit ->
                        when (benefit.type) {
                            "TAXES_101" -> false
                            "HEALTH_INSURANCE_101" -> false
                            "VISION_INSURANCE_101" -> false
                            "DENTAL_INSURANCE_101" -> false
                            else -> true
                        }
                    }
                )
            }
        )
    }

    /**
     * Sorts the sections by rank and each section's items by section rank.
     */
    fun sortedByRank(): BenefitsSummaryResponse {
        // sortedBy is stable, so equal ranks keep their input order. Items are sorted within each
        // section by sectionRank, then the sections are sorted by their own rank.
        return copy(
            sections = sections.map { section ->
                section.copy(
                    items = section.items.sortedBy { it.sectionRank }
                )
            }.sortedBy { it.rank }
        )
    }
}
