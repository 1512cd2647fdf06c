/*
 * Maps a Braze card to a BrazeBenefitCard and uses empty strings when the title, description or
 * action text is missing. If parseBenefitAction finds no action in the card's extras, the code
 * logs an error that includes the extras and falls back to NoAction, so the card still maps.
 */
@file:JvmName("BrazeBenefitsRepositoryKt")

package com.quarilix.drive.data.source.benefits

import com.braze.models.cards.Card
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.benefits.BrazeBenefitCard
import com.quarilix.drive.data.model.benefits.cardPriorityMetadata
import com.quarilix.drive.data.model.benefits.actionText
import com.quarilix.drive.data.model.benefits.description
import com.quarilix.drive.data.model.benefits.imageUrl
import com.quarilix.drive.data.model.benefits.title
import com.quarilix.drive.data.model.benefits.isOffer
import com.quarilix.drive.data.model.benefits.parseBenefitAction
import com.quarilix.drive.data.model.benefits.type
import com.quarilix.drive.feature.benefits.NoAction

internal fun Card.toBrazeBenefitCard() = BrazeBenefitCard(
    id = id,
    title = title.orEmpty(),
    cardPriority = cardPriorityMetadata(),
    isOffer = isOffer,
    type = type(),
    message = description.orEmpty(),
    actionText = actionText().orEmpty(),
    imageUrl = imageUrl,
    action = parseBenefitAction(extras) ?: run {
        // handles mis-configured cards, maps to a no-op
        Logger(Card::class.java).e(
            "benefit not properly configured, check metadata against https://wiki.example/benefit-metadata: $extras",
        )
        NoAction
    },
)
