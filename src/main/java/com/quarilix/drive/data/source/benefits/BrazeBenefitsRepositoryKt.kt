@file:JvmName("BrazeBenefitsRepositoryKt")

package com.quarilix.drive.data.source.benefits

import com.braze.models.cards.Card
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.benefits.BrazeBenefitCard
import com.quarilix.drive.data.model.benefits.cardPriorityMetadata
import com.quarilix.drive.data.model.benefits.actionText
import com.quarilix.drive.data.model.benefits.getDescription
import com.quarilix.drive.data.model.benefits.getImageUrl
import com.quarilix.drive.data.model.benefits.getTitle
import com.quarilix.drive.data.model.benefits.isOffer
import com.quarilix.drive.data.model.benefits.parseBenefitAction
import com.quarilix.drive.data.model.benefits.type
import com.quarilix.drive.feature.benefits.NoAction

/**
 * A missing title, description or action text becomes an empty string, while imageUrl stays
 * nullable.
 */
internal fun Card.toBrazeBenefitCard() = BrazeBenefitCard(
    id = id,
    title = getTitle().orEmpty(),
    priority = cardPriorityMetadata(),
    isOffer = isOffer,
    type = type(),
    description = getDescription().orEmpty(),
    actionText = actionText().orEmpty(),
    imageUrl = getImageUrl(),
    action = extras.parseBenefitAction() ?: run {
        // handles mis-configured cards, maps to a no-op
        Logger(Card::class.java).e(
            "benefit not properly configured, check metadata against https://wiki.example/benefit-metadata: $extras",
        )
        // A card whose extras don't parse to an action is still shown with NoAction, and the raw
        // extras are logged.
        NoAction
    },
)
