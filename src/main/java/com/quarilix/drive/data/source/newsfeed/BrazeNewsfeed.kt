/*
 * Turns Braze news feed updates into a StateFlow of HomeContentCard lists, and falls back to
 * placeholder cards when Braze is slow to answer. getFeed subscribes this object to feed updates
 * once, asks Braze for a refresh, and starts a timeout that publishes placeholders only if nothing
 * has arrived yet. trigger then receives each feed update, maps every card concurrently on a
 * background scope and publishes the result. Card extras drive the mapping: the content type and
 * Braze categories choose a category, and an action_type key plus related keys build the tap
 * action. A sequence counter keeps an older update that finishes mapping later from replacing a
 * newer update's list, and close unsubscribes and cancels pending work.
 */
package com.quarilix.drive.data.source.newsfeed

import android.net.Uri
import com.braze.enums.CardCategory
import com.braze.events.FeedUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.Braze
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.enterprise.BenefitsInterstitialAction
import com.quarilix.drive.data.model.enterprise.Content
import com.quarilix.drive.data.model.enterprise.DeepLinkAction
import com.quarilix.drive.data.model.enterprise.ExternalLinkAction
import com.quarilix.drive.data.model.enterprise.HeaderAction
import com.quarilix.drive.data.model.enterprise.HomeAction
import com.quarilix.drive.data.model.enterprise.HomeContentCard
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider
import com.quarilix.drive.data.model.enterprise.InAppPopUpAction
import com.quarilix.drive.data.model.enterprise.LinkWithPlaidAction
import com.quarilix.drive.data.model.enterprise.OTPLinkAction
import com.quarilix.drive.data.model.enterprise.PerksCategoryAction
import com.quarilix.drive.data.model.enterprise.ReviewTransactionsAction
import com.quarilix.drive.data.model.enterprise.WebviewLinkAction
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keys looked up in each card's extras map. Lookups match the keys exactly, while the values of
 * action_type and content_type are upper-cased before being matched against enum names.
 */
private const val ACTION_TYPE_METADATA_FIELD_KEY = "action_type"

private const val CONTENT_TYPE_METADATA_FIELD_KEY = "content_type"

private const val CLIENT_CENTER_METADATA_FIELD_KEY = "client_center"

private const val EXTERNAL_LINK_METADATA_FIELD_KEY = "link"

private const val CATEGORY_ID_FIELD_KEY = "category_id"

private const val NAV_TITLE_FIELD_KEY = "nav_title"

private const val BENEFIT_ID_FIELD_KEY = "benefit_id"

private const val CARD_ID_FIELD_KEY = "card_id"

/**
 * Read only for BRANCH_DEEP_LINK actions, where the value is parsed as an Android Uri.
 */
private const val ANDROID_URI_FIELD_KEY = "android_uri"

/**
 * Braze-backed implementation of a newsfeed.
 *
 * The way this works is registers itself as an [IEventSubscriber] for braze updates.
 * When it receives an update it then maps that to the data it will expose through [getFeed].
 */
class BrazeNewsfeed(
    private val braze: Braze,
    private val userEventsManager: UserEventsManager,
    private val placeholderProvider: HomeContentCardPlaceholderProvider,
) : IEventSubscriber<FeedUpdatedEvent> {

    private val logger = Logger(BrazeNewsfeed::class.java)

    /**
     * Runs both the placeholder timeouts and the card mapping on the Default dispatcher. After
     * close cancels it, coroutines launched here no longer run, so neither placeholders nor new
     * card lists get published.
     */
    private val newsfeedScope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * A null value means neither Braze cards nor placeholders have been published yet. The
     * placeholder timeout relies on that null to decide whether to act.
     */
    private val mutableStateFlow: MutableStateFlow<List<HomeContentCard>?> = MutableStateFlow(null)

    /**
     * Keeps repeated getFeed calls from subscribing this object to Braze more than once. close
     * resets it so a later getFeed subscribes again.
     */
    private var subscribed = false

    /**
     * Counts feed updates in the order they arrive. Each trigger call takes the next number before
     * its mapping starts.
     */
    private val updateSequence = AtomicLong()

    /**
     * The number of the update whose cards were last published. It is only read or written inside
     * the block synchronized on updateSequence.
     */
    private var publishedSequence = 0L

    /**
     * Remove the subscription to the Braze feed when no longer in use to ensure we do not leak
     * memory.
     */
    fun close() {
        braze.removeSingleSubscription(this, FeedUpdatedEvent::class.java)
        subscribed = false
        newsfeedScope.cancel("newsfeed closed")
    }

    /**
     * Provides a flow if [HomeContentCard] objects to show between the time this is called until
     * it's released.
     *
     * NOTE: This is a stateless call. Provide a stateful object to persist data further (ie.
     *       Repository)
     */
    fun getFeed(): StateFlow<List<HomeContentCard>?> {
        if (!subscribed) {
            braze.subscribeToFeedUpdates(this)
            subscribed = true
        }

        // Each call requests a fresh feed and starts its own timeout, but every call returns the
        // same flow instance.
        braze.requestFeedRefresh()

        newsfeedScope.launch {
            // wait a few seconds and see if anything has come back, if it hasn't present placeholders
            // Should be very rare occurrence normally
            delay(BRAZE_TIMEOUT)
            // The null check skips the placeholder lookup when cards are already there.
            // compareAndSet still covers a Braze result that lands between this check and the
            // write, so real cards are never replaced by placeholders.
            if (mutableStateFlow.value == null) {
                val placeholders = placeholderProvider.placeholderCardsList
                mutableStateFlow.compareAndSet(null, placeholders)
            }
        }

        return mutableStateFlow
    }

    /**
     * Handler for braze feed updates. This will be called multiple times depending on how many
     * cards are returned. At the moment this will keep this dumb and just broadcast the updated
     * list for as long as the cards are being updated.  This might be worth being smarter around
     * swaps in the future to help with transitions, but at the moment returning largely the same
     * instance multiple times should be fine.
     */
    override fun trigger(feedUpdatedEvent: FeedUpdatedEvent) {
        feedUpdatedEvent ?: return

        // The number is taken before mapping begins, so it reflects arrival order rather than
        // finish order.
        val sequence = updateSequence.incrementAndGet()
        newsfeedScope.launch {
            // Each card is mapped in its own async block. awaitAll returns the results in the same
            // order as feedCards, so the published list keeps Braze's ordering.
            val cards = feedUpdatedEvent.feedCards
                .map { card: Card ->
                    async {
                        when (card) {
                            // Map 'ShortNewsCard' to a `HomeContentCard` with all the metadata
                            // known as well as some custom fields
                            is ShortNewsCard -> HomeContentCard(
                                id = card.id,
                                title = card.title,
                                description = card.description,
                                isClientBanner = isClientBanner(card.extras),
                                imageUrl = card.imageUrl,
                                category = parseCategory(card.categories, extractContentType(card)),
                                action = parseAction(card.extras),
                                metadata = card.extras,
                                brazeCard = card
                            )
                            // Map 'TextAnnouncementCard' to a `HomeContentCard` with all the
                            // metadata known as well as some custom fields
                            is TextAnnouncementCard -> HomeContentCard(
                                id = card.id,
                                title = card.title,
                                description = card.description,
                                category = parseCategory(card.categories, extractContentType(card)),
                                isClientBanner = isClientBanner(card.extras),
                                action = parseAction(card.extras),
                                metadata = card.extras,
                                brazeCard = card,
                            )
                            // FIXME: Properly manage unknown card types
                            else -> HomeContentCard(
                                id = "TODO_id",
                                title = "TODO",
                                description = "TODO",
                                brazeCard = card,
                            )
                        }
                    }
                }
                .awaitAll()
            // Suppose updates 1 and 2 arrive and update 2 finishes mapping first, setting
            // publishedSequence to 2. When update 1 finishes, 1 > 2 is false and its older list is
            // dropped. Once real cards are published they also replace any placeholders, because
            // this write is unconditional.
            synchronized(updateSequence) {
                if (sequence > publishedSequence) {
                    publishedSequence = sequence
                    mutableStateFlow.value = cards
                }
            }
        }
    }

    private fun isClientBanner(metadata: Map<String, String?>): Boolean {
        // toBoolean is true only for "true" in any letter case. "yes", "1" or a missing key all
        // give false.
        return metadata[CLIENT_CENTER_METADATA_FIELD_KEY]?.toBoolean() ?: false
    }

    private fun extractContentType(card: Card): Content.Type? {
        return try {
            val value = card.extras[CONTENT_TYPE_METADATA_FIELD_KEY]
            // For example, "v2_taxes" resolves to V2_TAXES. A value that names no enum entry makes
            // valueOf throw, and that is logged and turned into null.
            value?.let { Content.Type.valueOf(value.uppercase(Locale.ROOT)) }
        } catch (exception: IllegalArgumentException) {
            logger.e(exception)
            null
        }
    }

    private fun parseCategory(
        categories: EnumSet<CardCategory>?,
        contentType: Content.Type?
    ): HomeContentCard.Category? {
        // The content type is checked before the Braze categories, so a V2 content type wins over
        // any category. Among the categories, ANNOUNCEMENTS is tested first, so a card tagged both
        // ANNOUNCEMENTS and NEWS becomes ALERTS. The result is null when neither the content type
        // nor any category matches.
        return when {
            contentType == Content.Type.V2_TAXES -> {
                HomeContentCard.Category.TAXES
            }
            contentType == Content.Type.V2_BENEFITS -> {
                HomeContentCard.Category.BENEFITS
            }
            contentType == Content.Type.V2_JUST_FOR_YOU -> {
                HomeContentCard.Category.JUST_FOR_YOU
            }
            categories?.contains(CardCategory.ANNOUNCEMENTS) == true -> {
                HomeContentCard.Category.ALERTS
            }
            categories?.contains(CardCategory.ADVERTISING) == true -> {
                HomeContentCard.Category.OFFERS
            }
            categories?.contains(CardCategory.NEWS) == true -> {
                HomeContentCard.Category.RESOURCES
            }
            else -> { // TODO categories are all not matching - log somehow
                null
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun parseAction(metadata: Map<String, String?>): HomeAction? {
        // A card with no action_type value gets no action at all.
        val actionValue = metadata[ACTION_TYPE_METADATA_FIELD_KEY]
        return if (actionValue != null) {
            val type: HomeAction.Type = try {
                HomeAction.Type.valueOf(actionValue.uppercase(Locale.ROOT))
            } catch (exception: IllegalArgumentException) {
                logger.e(exception)
                // This return leaves parseAction itself, so an unknown action_type such as "foo"
                // yields a null action after logging.
                return null
            }

            // This when is used as the returned value, so it must cover every HomeAction.Type
            // entry. Adding a type to the enum therefore needs a branch here before the code
            // compiles.
            when (type) {
                // External Link
                HomeAction.Type.EXTERNAL -> {
                    // The EXTERNAL, STRIDE_OTP and WEBVIEW actions all read the same link key.
                    // Each gives a null action when that key is missing.
                    metadata[EXTERNAL_LINK_METADATA_FIELD_KEY]?.let { ExternalLinkAction(link = it) }
                }
                // Stride one time password link
                HomeAction.Type.STRIDE_OTP -> {
                    metadata[EXTERNAL_LINK_METADATA_FIELD_KEY]?.let { OTPLinkAction(link = it) }
                }
                HomeAction.Type.WEBVIEW -> {
                    metadata[EXTERNAL_LINK_METADATA_FIELD_KEY]?.let { WebviewLinkAction("", it) }
                }
                // Link with Plaid
                HomeAction.Type.PLAID -> {
                    // These actions carry no data, so no other keys are read.
                    LinkWithPlaidAction
                }
                // Review transactions
                HomeAction.Type.VIEW_TRANSACTIONS -> {
                    ReviewTransactionsAction
                }
                HomeAction.Type.PERKS_CATEGORY -> {
                    parsePerksCategoryAction(metadata)
                }
                HomeAction.Type.BENEFITS_INTERSTITIAL -> {
                    parseBenefitsInterstitialAction(metadata)
                }
                HomeAction.Type.BENEFITS_INTERSTITIAL_V2 -> {
                    // Both benefits interstitial versions are parsed the same way, into the same
                    // action class.
                    parseBenefitsInterstitialAction(metadata)
                }
                HomeAction.Type.IN_APP_MESSAGE -> {
                    parseInAppPopUp(metadata)
                }
                HomeAction.Type.BRANCH_DEEP_LINK -> {
                    parseDeepLink(metadata)
                }
                HomeAction.Type.HEADER -> {
                   HeaderAction
                }
            }
        } else null
    }

    private fun parseDeepLink(metadata: Map<String, String?>): DeepLinkAction? {
        val androidUri = metadata[ANDROID_URI_FIELD_KEY]
        return if (androidUri != null) {
            DeepLinkAction(deepLink = Uri.parse(androidUri))
        } else {
            // Unlike the other parsers, which log at error level, a missing URI is only logged as
            // a warning.
            logger.w("\"$ANDROID_URI_FIELD_KEY\" value is missing")
            null
        }
    }

    private fun parseInAppPopUp(metadata: Map<String, String?>): InAppPopUpAction? {
        val cardId = metadata[CARD_ID_FIELD_KEY]
        return if (cardId != null) {
            InAppPopUpAction(cardId)
        } else {
            logger.e("metadata[\"$CARD_ID_FIELD_KEY\"] is null!")
            null
        }
    }

    private fun parsePerksCategoryAction(metadata: Map<String, String?>): PerksCategoryAction? {
        val navTitle: String? = metadata[NAV_TITLE_FIELD_KEY]
        val categoryId: String? = metadata[CATEGORY_ID_FIELD_KEY]
        // nav_title is checked first, so when both keys are missing only nav_title is logged.
        if (navTitle == null) {
            logger.e("metadata[\"$NAV_TITLE_FIELD_KEY\"] is null!")
            return null
        } else if (categoryId == null) {
            logger.e("metadata[\"$CATEGORY_ID_FIELD_KEY\"] is null!")
            return null
        }
        return try {
            // For example, "42" becomes 42L. A non-numeric value such as "abc", or one outside the
            // Long range, throws NumberFormatException and results in null.
            PerksCategoryAction(navTitle, categoryId.toLong())
        } catch (exception: NumberFormatException) {
            logger.e(exception)
            null
        }
    }

    private fun parseBenefitsInterstitialAction(metadata: Map<String, String?>): BenefitsInterstitialAction? {
        val navTitle: String? = metadata[NAV_TITLE_FIELD_KEY]
        val benefitId: String? = metadata[BENEFIT_ID_FIELD_KEY]
        if (navTitle == null) {
            logger.e("metadata[\"$NAV_TITLE_FIELD_KEY\"] is null!")
            return null
        } else if (benefitId == null) {
            logger.e("metadata[\"$BENEFIT_ID_FIELD_KEY\"] is null!")
            return null
        }
        return try {
            // Same rules as the perks parser, but the numeric id comes from benefit_id. The same
            // null handling and Long conversion apply.
            BenefitsInterstitialAction(navTitle, benefitId.toLong())
        } catch (exception: NumberFormatException) {
            logger.e(exception)
            null
        }
    }

    /**
     * Forwards the clicked card id to the user events manager. Nothing here changes the feed.
     */
    fun logInAppPopUpClick(cardId: String) {
        userEventsManager.onContentCardClicked(cardId = cardId)
    }

    companion object {
        /**
         * How long a getFeed call waits for a first Braze result before it publishes placeholders.
         */
        private val BRAZE_TIMEOUT = 3.seconds
    }
}
