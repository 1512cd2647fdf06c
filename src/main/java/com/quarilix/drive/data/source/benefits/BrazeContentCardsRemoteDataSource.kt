/*
 * Fetches content cards from Braze one refresh at a time. getCards stores the callback, subscribes
 * to content card updates, and requests a refresh. The next update event passes all cards to the
 * stored callback and then unsubscribes. A second getCards call before that event replaces the
 * first callback, so only the latest one runs.
 */
package com.quarilix.drive.data.source.benefits

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card

class BrazeContentCardsRemoteDataSource(
    private val braze: Braze,
) : IEventSubscriber<ContentCardsUpdatedEvent> {
    private lateinit var updateLocalDataSourceCallback: (List<Card>) -> Unit
    private var subscribed = false

    // Delivers the updated cards once, then unsubscribes
    override fun trigger(message: ContentCardsUpdatedEvent) {
        updateLocalDataSourceCallback(message.allCards)
        close()
    }

    private fun close() {
        braze.removeSingleSubscription(this, ContentCardsUpdatedEvent::class.java)
        subscribed = false
    }

    fun getCards(callback: (List<Card>) -> Unit) {
        updateLocalDataSourceCallback = callback
        // The flag stops repeated calls from subscribing this object twice, and close resets it
        // after each delivery.
        if (!subscribed) {
            braze.subscribeToContentCardsUpdates(this)
            subscribed = true
        }
        braze.requestContentCardsRefresh(false)
    }
}
