package com.quarilix.drive.data.source

import com.quarilix.drive.data.model.BaseModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Base class for any data source retrieved from mobile devices.
 *
 * A mobile client can be comprised of various data sources:
 * 1- Local data that is stored persistently on the device.
 *      - could include a version number for a local cache, cache timeout timestamp or a timestamp indicating when data was cached.
 *      - data from local storage can also be encrypted.
 * 2- Local data that is not stored persistently on the device.
 *      - could include data from shared preferences or data that may be calculated after downloading data from remote data sources.
 * 3- Remote data accessed over a network connection via an API
 * 4- Remote data accessed through a pub/sub service.
 */
abstract class DataSource<K, M : BaseModel> {

    /**
     * Returns a single [BaseModel] representation for a [key] that uniquely identifies that model.
     * The type of [key] will be known by only its implementation.
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun getItem(key: K = 0L as K): Single<M>

    /**
     * Inserts or replaces using the item's own key, so no key argument is taken. It completes
     * without a value, so callers that need the stored result read it back with getItem.
     */
    abstract fun upsertItem(item: M): Completable

}
