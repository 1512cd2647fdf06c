/*
 * Reads a Braze content card's string extras into typed benefit fields and builds navigation
 * actions from string metadata. Title and description come only from text-announcement and
 * short-news cards. Most other fields are read directly from keyed extras. Enum-valued extras are
 * upper-cased with Locale.ROOT and matched by constant name; a name with no match is logged and
 * yields null. parseBenefitAction picks an action from action_type and returns null when the type
 * or the key that action needs is missing; the interstitial case delegates to a parser that needs
 * five keys.
 */
package com.quarilix.drive.data.model.benefits

import android.net.Uri
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.enterprise.Content
import com.quarilix.drive.feature.benefits.BenefitsNavigationAction
import com.quarilix.drive.feature.benefits.GoToDeepLinkAction
import com.quarilix.drive.feature.benefits.GoToExternalBrowserAction
import com.quarilix.drive.feature.benefits.GoToInterstitialActionV2
import com.quarilix.drive.feature.benefits.GoToOtpLinkAction
import com.quarilix.drive.feature.benefits.TriggerBrazeBenefitEvent
import java.util.Locale

private val logger = Logger(Card::class.java)

val Card.title: String?
    get() = when (this) {
        is TextAnnouncementCard -> this.title
        is ShortNewsCard -> this.title
        else -> null
    }

val Card.description: String?
    get() = when (this) {
        is TextAnnouncementCard -> this.description
        is ShortNewsCard -> this.description
        else -> null
    }

/**
 * A short-news card's own imageUrl wins; if it is null, or the card is another type, the image_url
 * extra is used.
 */
val Card.imageUrl: String?
    get() = (this as? ShortNewsCard)?.imageUrl ?: extras["image_url"]
fun Card.actionText(): String? = extras["action_text"]
/**
 * For example "3" gives 3, while a missing or non-numeric value such as "abc" gives Int.MAX_VALUE.
 */
fun Card.cardPriorityMetadata(): Int = extras["card_priority"]?.toIntOrNull() ?: Int.MAX_VALUE

/**
 * Null only when the extra is absent; "true" in any casing gives true, and any other present value
 * gives false.
 */
val Card.isOffer: Boolean?
    get() = extras["is_offer"]?.toBoolean()
/**
 * A missing enterprise or type extra yields an empty string, not null.
 */
fun Card.enterprise(): String = extras["enterprise"] ?: ""

fun Card.type(): String = extras["type"] ?: ""
/**
 * A value of any casing matches the constant with the same upper-case name; valueOf throws on no
 * match, which is logged and turned into null.
 */
fun Card.extractContentType(): Content.Type? =
    try {
        extras["content_type"]?.uppercase(Locale.ROOT)?.let { Content.Type.valueOf(it) }
    } catch (e: IllegalArgumentException) {
        logger.e(e)
        null
    }

fun Card.extractDisplayType(): BenefitContentDisplayType? =
    try {
        extras["display_type"]?.uppercase(Locale.ROOT)?.let { BenefitContentDisplayType.valueOf(it) }
    } catch (e: IllegalArgumentException) {
        logger.e(e)
        null
    }

/**
 * Same fallback as cardPriorityMetadata: a missing or unparsable value gives Int.MAX_VALUE.
 */
fun Card.sectionPriority(): Int = extras["section_priority"]?.toIntOrNull() ?: Int.MAX_VALUE

fun Card.sectionId(): String? = extras["section_id"]

fun parseBenefitAction(
    metadata: Map<String, String>,
): BenefitsNavigationAction? {
    var action: BenefitsNavigationAction? = null

    // An unknown action_type is logged and treated like a missing one, so the null branch runs and
    // no action is returned.
    val type = try {
        metadata["action_type"]?.uppercase(Locale.ROOT)?.let {
            BenefitsActionType.valueOf(it)
        }
    } catch (e: IllegalArgumentException) {
        logger.e(e)
        null
    }

    // Each branch leaves action null when its required key is absent, e.g. EXTERNAL with no link.
    when (type) {
        BenefitsActionType.EXTERNAL -> {
            val link = metadata["link"]

            if (link != null) {
                action = GoToExternalBrowserAction(url = link)
            }
        }

        BenefitsActionType.BRAZE_EVENT -> {
            // The card_id entry is passed on as the card id of the triggered Braze event.
            val triggerEventId = metadata["card_id"]

            if (triggerEventId != null) {
                action = TriggerBrazeBenefitEvent(cardId = triggerEventId)
            }
        }

        BenefitsActionType.DEEP_LINK -> {
            val deepLink = metadata["android_uri"]

            if (deepLink != null) {
                action = GoToDeepLinkAction(uri = Uri.parse(deepLink))
            }
        }

        BenefitsActionType.BENEFITS_INTERSTITIAL -> {
            // The result may be null if any required interstitial value is missing.
            action = parseBrazeBenefitsInterstitialAction(metadata)
        }

        BenefitsActionType.STRIDE_OTP -> {
            val link = metadata["link"]

            if (link != null) {
                action = GoToOtpLinkAction(url = link)
            }
        }

        null -> {
            // Do nothing
        }
    }

    return action
}

/**
 * The map is typed with nullable values, so a null entry counts the same as an absent key.
 */
private fun parseBrazeBenefitsInterstitialAction(
    metadata: Map<String, String?>,
): GoToInterstitialActionV2? {
    val navTitle = metadata["nav_title"]
    val image = metadata["interstitial_image"]
    val detailHeader = metadata["detail_header"]
    val ctaButtonActionText = metadata["cta_button_action_text"]
    // For example "Free rides**Priority support" splits into two bullets; text without the
    // separator gives a one-item list.
    val bulletPoints = metadata["bullet_points"]?.split("**")
    var action: GoToInterstitialActionV2? = null

    // Only these five values are required; the redemption fields, link_type and link may be null.
    if (
        navTitle != null &&
        image != null &&
        detailHeader != null &&
        ctaButtonActionText != null &&
        bulletPoints != null
    ) {
        action = GoToInterstitialActionV2(
            benefitInterstitial = BrazeBenefitInterstitial(
                navTitle = navTitle,
                image = image,
                detailHeader = detailHeader,
                redemptionTitle = metadata["redemption_title"],
                redemptionCode = metadata["redemption_code"],
                redemptionInstructions = metadata["redemption_instructions"],
                ctaButtonActionText = ctaButtonActionText,
                bulletPoints = bulletPoints,
                linkType = try {
                    // An unrecognized link_type is logged and becomes null here, unlike
                    // LinkType.Adapter, which maps unknown names to UNKNOWN.
                    metadata["link_type"]?.uppercase(Locale.ROOT)?.let { LinkType.valueOf(it) }
                } catch (e: IllegalArgumentException) {
                    logger.e(e)
                    null
                },
                link = metadata["link"],
            ),
        )
    } else {
        // The message prints all five required values, so the null ones show which keys were
        // missing.
        logger.e(
            """One of the following required values is missing or misconfigured: 
            | nav_title = $navTitle
            | image = $image
            | detail_header = $detailHeader
            | cta_button_action_text = $ctaButtonActionText
            | bulletPoints = $bulletPoints
        """.trimMargin(),
        )
    }

    return action
}
