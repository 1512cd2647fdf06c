/*
 * Stores a cross-sell card in the app's private SharedPreferences, with one string entry per card
 * field. Each entry is named by joining a field constant with the card's key. upsertItem writes
 * all five entries in a single editor batch, and getItem reads them back for a key and wraps the
 * card in a Single. Both methods build names through getSharedPrefKey, so a card written under
 * item.primaryKey is found only when it is read with that same Long.
 */
package com.quarilix.drive.data.source.crosssell

import android.content.Context

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.home.card.CrossSellCard

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CrossSellPersistentDataSource(context: Context) : CrossSellDataSource() {
    private val logger = Logger(CrossSellPersistentDataSource::class.java)
    private val dataStore = context.getSharedPreferences(CROSS_SELL_DATASTORE, Context.MODE_PRIVATE)

    /**
     * The preferences are read when getItem is called, not on subscription, so subscribeOn(io)
     * does not move these reads off the caller's thread. Any missing entry defaults to "", so a
     * key that was never written yields a card whose fields are all empty instead of an error.
     */
    override fun getItem(key: Long) =
        CrossSellCard(
            dataStore.getString(getSharedPrefKey(key, CROSS_SELL_TITLE), "")!!,
            dataStore.getString(getSharedPrefKey(key, CROSS_SELL_CONTENT), "")!!,
            dataStore.getString(getSharedPrefKey(key, CROSS_SELL_ICON_URL), "")!!,
            dataStore.getString(getSharedPrefKey(key, CROSS_SELL_ACTION), "")!!,
            dataStore.getString(getSharedPrefKey(key, CROSS_SELL_ACTION_URL), "")!!
        ).let {
            logger.d("get $it")
            Single.just(it).subscribeOn(Schedulers.io())
        }

    override fun upsertItem(item: CrossSellCard): Completable =
        Completable.fromAction {
            logger.d("create $item")

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the Completable can complete before the disk write ends.
            dataStore.edit()
                .putString(getSharedPrefKey(item.primaryKey, CROSS_SELL_TITLE), item.title)
                .putString(getSharedPrefKey(item.primaryKey, CROSS_SELL_CONTENT), item.content)
                .putString(getSharedPrefKey(item.primaryKey, CROSS_SELL_ICON_URL), item.iconUrl)
                .putString(getSharedPrefKey(item.primaryKey, CROSS_SELL_ACTION), item.action)
                .putString(getSharedPrefKey(item.primaryKey, CROSS_SELL_ACTION_URL), item.actionUrl)
                .apply()
        }

    /**
     * For example, field "CrossSellTitle" and key 3 give "CrossSellTitle_3".
     */
    private fun getSharedPrefKey(key: Any, sharedPrefField: String): String {
        return "${sharedPrefField}_$key"
    }

    companion object {
        /**
         * Changing this file name, or any field name below, leaves earlier stored cards
         * unreachable.
         */
        private const val CROSS_SELL_DATASTORE = "CrossSellDatastore"
        private const val CROSS_SELL_TITLE = "CrossSellTitle"
        private const val CROSS_SELL_CONTENT = "CrossSellContent"
        private const val CROSS_SELL_ICON_URL = "CrossSellIconUrl"
        private const val CROSS_SELL_ACTION = "CrossSellAction"
        private const val CROSS_SELL_ACTION_URL = "CrossSellActionUrl"
    }
}
