/*
 * Same shape as the bullet-points type, but a separate BenefitDetailsText subtype.
 */
package com.quarilix.drive.data.model.benefits

data class BenefitsDetailsSectionOrderedBulletPoints(
    val bulletPoints: List<String>
) : BenefitDetailsText()
