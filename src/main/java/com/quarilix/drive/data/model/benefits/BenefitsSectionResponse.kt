/*
 * Carries one benefits section as parsed from or written to JSON, mapping snake_case keys onto its
 * fields, and can become a stored BenefitsSection.
 */
package com.quarilix.drive.data.model.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsSectionResponse(
    @Json(name = "section_id")
    val id: Long = -1,

    @Json(name = "display_type")
    var displayType: String = "",
    @Json(name = "section_title")
    var title: String = "",
    val items: List<Benefit> = listOf(),

    val rank: Int = -1,
) {
    /**
     * The partner name is not part of a section's JSON; it sits at the top level of
     * BenefitsSummaryResponse, so the caller must pass it in.
     */
    fun toPersistentObject(partnerName: String): BenefitsSection {
        return BenefitsSection(
            id = id,
            partnerName = partnerName,
            displayType = displayType,
            title = title,
            items = items,
            rank = rank,
        )
    }
}
