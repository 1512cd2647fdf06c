/*
 * Carries one text string as a BenefitDetailsText paragraph subtype.
 */
package com.quarilix.drive.data.model.benefits

data class BenefitsDetailsSectionParagraph(
    val text: String
) : BenefitDetailsText()
