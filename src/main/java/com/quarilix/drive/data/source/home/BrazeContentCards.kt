/*
 * Turns Braze content-card updates into HomeContentCard models and exposes them as one shared
 * StateFlow. getCards subscribes to Braze once, requests a refresh and arms a timeout. When Braze
 * raises an update, trigger maps every card on a background scope and publishes the list. Action
 * and category come from each card's extras map and categories, and any bad or missing metadata is
 * logged and turns into a null action. The flow starts at null, meaning nothing has loaded yet. If
 * it is still null after the timeout, placeholder cards replace it. close unsubscribes and cancels
 * all background work.
 */
package com.quarilix.drive.data.source.home

import android.net.Uri

import com.braze.Braze
import com.braze.enums.CardCategory
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.benefits.extractContentType
import com.quarilix.drive.data.model.enterprise.BenefitsInterstitialAction
import com.quarilix.drive.data.model.enterprise.Content
import com.quarilix.drive.data.model.enterprise.DealsCategoryAction
import com.quarilix.drive.data.model.enterprise.DeepLinkAction
import com.quarilix.drive.data.model.enterprise.ExternalLinkAction
import com.quarilix.drive.data.model.enterprise.HeaderAction
import com.quarilix.drive.data.model.enterprise.HomeAction
import com.quarilix.drive.data.model.enterprise.HomeContentCard
import com.quarilix.drive.data.model.enterprise.HomeContentCard.Category
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider
import com.quarilix.drive.data.model.enterprise.InAppPopUpAction
import com.quarilix.drive.data.model.enterprise.LinkWithPlaidAction
import com.quarilix.drive.data.model.enterprise.OTPLinkAction
import com.quarilix.drive.data.model.enterprise.ReviewTransactionsAction
import com.quarilix.drive.data.model.enterprise.WebviewLinkAction

import java.util.EnumSet
import java.util.Locale

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BrazeContentCards(
    private val braze: Braze,
    private val userEventsManager: UserEventsManager,
    private val placeholderProvider: HomeContentCardPlaceholderProvider,
) : IEventSubscriber<ContentCardsUpdatedEvent> {
    private val logger = Logger(BrazeContentCards::class.java)
    /**
     * Every mapping job and timeout timer runs here, so close can stop them all with one cancel.
     */
    private val contentCardsScope = CoroutineScope(Job() + Dispatchers.Default)
    /**
     * Guards against registering this subscriber with Braze more than once across repeated
     * getCards calls.
     */
    private var subscribed: Boolean = false
    /**
     * The most recent mapping run. A newer event cancels it before publishing.
     */
    private var mappingJob: Job? = null
    /**
     * null means neither Braze nor the timeout has supplied a list yet. Once a list is set, it is
     * never reset to null.
     */
    private val mutableStateFlow = MutableStateFlow<List<HomeContentCard>?>(null)

    /**
     * Synchronized so that reading the previous job and storing the new one happen atomically when
     * events arrive concurrently.
     */
    @Synchronized
    override fun trigger(message: ContentCardsUpdatedEvent) {
        val previous = mappingJob
        mappingJob = contentCardsScope.launch {
            // Waits for the older run to cancel before starting, so a slow earlier mapping can
            // never overwrite the list from a newer event.
            previous?.cancelAndJoin()
            // Cards are mapped concurrently, and awaitAll returns the results in the same order as
            // message.allCards.
            mutableStateFlow.value = message.allCards.map { card ->
                async {
                    // Only three card types are mapped fully, and the text card gets no image. Any
                    // other type becomes a bare card with a null title and an empty description,
                    // still carrying the Braze card.
                    when (card) {
                        is CaptionedImageCard -> HomeContentCard(
                            id = card.id,
                            title = card.title,
                            description = card.description,
                            isClientBanner = isClientBanner(card.extras),
                            imageUrl = card.imageUrl,
                            category = parseCategory(
                                card.categories,
                                card.extractContentType(),
                            ),
                            action = parseAction(card.extras),
                            metadata = card.extras,
                            brazeCard = card,
                        )

                        is ShortNewsCard -> HomeContentCard(
                            id = card.id,
                            title = card.title,
                            description = card.description,
                            isClientBanner = isClientBanner(card.extras),
                            imageUrl = card.imageUrl,
                            category = parseCategory(
                                card.categories,
                                card.extractContentType(),
                            ),
                            action = parseAction(card.extras),
                            metadata = card.extras,
                            brazeCard = card,
                        )

                        is TextAnnouncementCard -> HomeContentCard(
                            id = card.id,
                            title = card.title,
                            description = card.description,
                            category = parseCategory(
                                card.categories,
                                card.extractContentType(),
                            ),
                            isClientBanner = isClientBanner(card.extras),
                            action = parseAction(card.extras),
                            metadata = card.extras,
                            brazeCard = card,
                        )

                        else -> HomeContentCard(
                            id = card.id,
                            title = null,
                            description = "",
                            brazeCard = card,
                        )
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * Only a "client_center" value equal to "true" (ignoring case) counts. A missing key or any
     * other text gives false.
     */
    fun isClientBanner(metadata: Map<String, String>) =
        metadata["client_center"]?.toBoolean() ?: false

    fun parseAction(metadata: Map<String, String>): HomeAction? {
        // Locale.ROOT keeps upper-casing independent of the device language, so "external" matches
        // EXTERNAL everywhere.
        val actionType = metadata["action_type"]?.uppercase(Locale.ROOT)
        return if (actionType != null) {
            // An unknown action_type makes valueOf throw. It is logged, and the whole card action
            // becomes null.
            val type = try {
                HomeAction.Type.valueOf(actionType)
            } catch (e: IllegalArgumentException) {
                logger.e(e)
                return null
            }
            when (type) {
                // The return inside the elvis exits parseAction itself, so a link-based type
                // without a "link" key yields null.
                HomeAction.Type.EXTERNAL -> ExternalLinkAction(metadata["link"] ?: return null)

                HomeAction.Type.STRIDE_OTP -> OTPLinkAction(metadata["link"] ?: return null)

                // Only the link is taken from the metadata; the first argument is always an empty
                // string.
                HomeAction.Type.WEBVIEW -> WebviewLinkAction("", metadata["link"] ?: return null)

                HomeAction.Type.PLAID -> LinkWithPlaidAction

                HomeAction.Type.VIEW_TRANSACTIONS -> ReviewTransactionsAction

                HomeAction.Type.PERKS_CATEGORY -> parsePerksCategoryAction(metadata)

                HomeAction.Type.BENEFITS_INTERSTITIAL -> parseBenefitsInterstitialAction(metadata)

                // Both interstitial versions are parsed identically from nav_title and benefit_id.
                HomeAction.Type.BENEFITS_INTERSTITIAL_V2 -> parseBenefitsInterstitialAction(
                    metadata,
                )

                HomeAction.Type.IN_APP_MESSAGE -> parseInAppPopUp(metadata)

                HomeAction.Type.BRANCH_DEEP_LINK -> parseDeepLink(metadata)

                HomeAction.Type.HEADER -> HeaderAction
            }
        } else {
            // Cards without an action_type have no action. This is not logged.
            null
        }
    }

    /**
     * Both keys must be present, and nav_title is checked first, so only the first missing key is
     * logged. For example, category_id "42" gives id 42, while "abc" is logged and returns null.
     */
    private fun parsePerksCategoryAction(metadata: Map<String, String>): DealsCategoryAction? {
        val navTitle = metadata["nav_title"]
        val categoryId = metadata["category_id"]
        if (navTitle == null) {
            logger.e("metadata[\"nav_title\"] is null!")
            return null
        }
        if (categoryId == null) {
            logger.e("metadata[\"category_id\"] is null!")
            return null
        }
        // toLong also rejects values outside the Long range, which are treated like any other
        // unparsable id.
        val id = try {
            categoryId.toLong()
        } catch (e: NumberFormatException) {
            logger.e(e)
            return null
        }
        return DealsCategoryAction(navTitle, id)
    }

    /**
     * Follows the same rules as parsePerksCategoryAction, but reads benefit_id as the id.
     */
    private fun parseBenefitsInterstitialAction(metadata: Map<String, String>): BenefitsInterstitialAction? {
        val navTitle = metadata["nav_title"]
        val benefitId = metadata["benefit_id"]
        if (navTitle == null) {
            logger.e("metadata[\"nav_title\"] is null!")
            return null
        }
        if (benefitId == null) {
            logger.e("metadata[\"benefit_id\"] is null!")
            return null
        }
        val id = try {
            benefitId.toLong()
        } catch (e: NumberFormatException) {
            logger.e(e)
            return null
        }
        return BenefitsInterstitialAction(navTitle, id)
    }

    fun parseCategory(
        categories: EnumSet<CardCategory>?,
        contentType: Content.Type?,
    ): Category? {
        // Branch order sets precedence: the content type beats Braze categories, and among
        // categories ANNOUNCEMENTS beats ADVERTISING, which beats NEWS. For example, {NEWS,
        // ADVERTISING} with no matching content type gives OFFERS. A null category set with no
        // matching content type gives null.
        return when {
            contentType == Content.Type.V2_TAXES -> Category.TAXES
            contentType == Content.Type.V2_BENEFITS -> Category.BENEFITS
            contentType == Content.Type.V2_JUST_FOR_YOU -> Category.JUST_FOR_YOU
            categories?.contains(CardCategory.ANNOUNCEMENTS) == true -> Category.ALERTS
            categories?.contains(CardCategory.ADVERTISING) == true -> Category.OFFERS
            categories?.contains(CardCategory.NEWS) == true -> Category.RESOURCES
            else -> null
        }
    }

    /**
     * A missing android_uri is logged only as a warning, unlike the other parsers, and gives a
     * null action.
     */
    private fun parseDeepLink(metadata: Map<String, String>): DeepLinkAction? {
        val uri = metadata["android_uri"]
        if (uri != null) {
            val deepLink = Uri.parse(uri)
            return DeepLinkAction(deepLink)
        } else {
            logger.w("\"android_uri\" value is missing")
        }
        return null
    }

    /**
     * The card_id text is used as the pop-up id without any conversion.
     */
    private fun parseInAppPopUp(metadata: Map<String, String>): InAppPopUpAction? {
        return metadata["card_id"]?.let { id -> InAppPopUpAction(id) } ?: run {
            logger.e("metadata[\"card_id\"] is null!")
            null
        }
    }

    /**
     * Must be called before this instance is dropped, or Braze keeps a reference to it as a
     * subscriber.
     */
    fun close() {
        braze.removeSingleSubscription(this, ContentCardsUpdatedEvent::class.java)
        subscribed = false
        // Stops any mapping run or timeout timer still in flight.
        contentCardsScope.cancel("content cards closed")
    }

    /**
     * Every caller receives the same flow, and each call also triggers a fresh Braze refresh.
     */
    fun getCards(): StateFlow<List<HomeContentCard>?> {
        if (!subscribed) {
            braze.subscribeToContentCardsUpdates(this)
            subscribed = true
        }
        braze.requestContentCardsRefresh(false)
        // Fall back to placeholder cards if Braze has not delivered any cards in time
        contentCardsScope.launch {
            // Each getCards call starts its own timer, so repeated calls arm several timeouts.
            // Only the first one to find null has any effect.
            delay(BRAZE_TIMEOUT)
            if (mutableStateFlow.value == null) {
                // compareAndSet only writes if the value is still null, so a list Braze delivered
                // between the check and the write is not replaced by placeholders.
                mutableStateFlow.compareAndSet(null, placeholderProvider.placeholderCardsList)
            }
        }
        return mutableStateFlow
    }

    /**
     * Forwards the click to the user events manager, keyed by the Braze card id.
     */
    fun logInAppPopUpClick(cardId: String) {
        userEventsManager.onContentCardClicked(cardId)
    }

    companion object {
        /**
         * How long getCards waits for Braze before showing placeholder cards.
         */
        private val BRAZE_TIMEOUT = 5.seconds
    }
}
