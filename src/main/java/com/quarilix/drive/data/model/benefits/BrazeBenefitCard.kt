package com.quarilix.drive.data.model.benefits

import com.quarilix.drive.feature.benefits.BenefitsNavigationAction

/**
 * Holds one benefit card: its id, text, priority value, optional offer flag and image URL, and the
 * navigation action it triggers.
 */
data class BrazeBenefitCard(
    val id: String,
    val title: String,
    val cardPriority: Int,
    val isOffer: Boolean?,
    val type: String,
    val message: String,
    val actionText: String,
    val imageUrl: String?,
    val action: BenefitsNavigationAction
)
