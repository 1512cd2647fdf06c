/*
 * Groups benefit cards under one header, display type and id.
 */
package com.quarilix.drive.data.model.benefits

data class BrazeBenefitsSection(
    val id: String,
    val header: String,
    val sectionType: BenefitContentDisplayType,
    val section: List<BrazeBenefitCard>,
)
