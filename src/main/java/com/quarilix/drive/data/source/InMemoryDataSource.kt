/*
 * Keeps models in memory in an LRU cache keyed by each model's primaryKey; a read fails with
 * NoSuchElementException on a miss, and a write replaces any entry with the same key.
 */
package com.quarilix.drive.data.source

import android.util.LruCache

import com.quarilix.drive.data.model.BaseModel

import io.reactivex.Completable
import io.reactivex.Single

import java.util.NoSuchElementException

/**
 * Beyond 16 entries, the least recently used one is evicted.
 */
private const val CACHE_SIZE = 16

/**
 * Data source to simply place inputs in systems memory
 */
class InMemoryDataSource<K, M : BaseModel> : DataSource<K, M>() {

    private val cache = LruCache<K, M>(CACHE_SIZE)


    override fun getItem(key: K): Single<M> {
        return Single.create { emitter ->
            val item = cache.getItem(key)
            emitter.apply {
                if (item != null) {
                    onSuccess(item)
                } else {
                    onError(NoSuchElementException())
                }
            }
        }
    }

    override fun upsertItem(item: M): Completable {
        // The put runs only when the Completable is subscribed.
        return Completable.fromAction {
            @Suppress("UNCHECKED_CAST")
            cache.put(item.primaryKey as K, item)
        }
    }

}
