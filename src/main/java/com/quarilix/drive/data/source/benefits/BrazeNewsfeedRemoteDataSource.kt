/*
 * Fetches Braze news feed cards on demand. getFeed records a callback, subscribes to feed updates
 * if not already subscribed, and requests a refresh. trigger passes the event's cards to that
 * callback and then unsubscribes.
 */
package com.quarilix.drive.data.source.benefits

import com.braze.events.FeedUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.Braze

class BrazeNewsfeedRemoteDataSource(
    private val braze: Braze
) : IEventSubscriber<FeedUpdatedEvent> {
    private var subscribed = false
    private lateinit var updateLocalDataSourceCallback: ((List<Card>) -> Unit)

    private fun close() {
        braze.removeSingleSubscription(this, FeedUpdatedEvent::class.java)
        subscribed = false
    }

    fun getFeed(callback: (List<Card>) -> Unit) {
        // This overwrites any earlier callback, so only the latest caller receives the next
        // update.
        updateLocalDataSourceCallback = callback

        if (!subscribed) {
            braze.subscribeToFeedUpdates(this)
            subscribed = true
        }
        braze.requestFeedRefresh()
    }

    override fun trigger(feedUpdatedEvent: FeedUpdatedEvent) {
        feedUpdatedEvent ?: return
        val feedCards = feedUpdatedEvent.feedCards
        updateLocalDataSourceCallback(feedCards)
        close()
    }
}
