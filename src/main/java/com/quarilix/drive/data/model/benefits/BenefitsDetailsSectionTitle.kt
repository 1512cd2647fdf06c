/*
 * Carries one text string. Data class equality checks the type, so a title never equals a
 * paragraph with the same text.
 */
package com.quarilix.drive.data.model.benefits

data class BenefitsDetailsSectionTitle(
    val text: String
) : BenefitDetailsText()
