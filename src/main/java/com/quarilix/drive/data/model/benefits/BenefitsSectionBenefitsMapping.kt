/*
 * Mutable pair linking a benefits section id to a benefit id, both defaulting to -1.
 */
package com.quarilix.drive.data.model.benefits

data class BenefitsSectionBenefitsMapping(
    var benefitsSectionId: Long = -1,
    var benefitId: Long = -1
)
