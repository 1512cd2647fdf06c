/*
 * Holds a guide's title, description and link as Ints, with a string tag for analytics events.
 */
package com.quarilix.drive.data.model.benefits

data class BenefitGuide(
    val title: Int,
    val description: Int,
    val link: Int,
    val analyticsEventTag: String,
)
