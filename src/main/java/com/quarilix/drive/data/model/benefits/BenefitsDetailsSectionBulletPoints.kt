/*
 * Wraps a list of bullet-point strings as a BenefitDetailsText subtype.
 */
package com.quarilix.drive.data.model.benefits

data class BenefitsDetailsSectionBulletPoints(
    val bulletPoints: List<String>
) : BenefitDetailsText()
