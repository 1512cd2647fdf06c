/*
 * Hands each call straight to the ImageLocalDataSource it receives at injection, adding no
 * caching, threading or mapping of its own, so null ids, stored ids and clearing all behave as
 * that source defines them.
 */
package com.quarilix.drive.data.source.image

import com.quarilix.drive.data.model.image.ImageCollection
import io.reactivex.Single
import javax.inject.Inject

/**
 * Image collections, such as profession illustrations, cached on the device.
 */
class ImageRepository @Inject constructor(
    private val localDataSource: ImageLocalDataSource
) {

    fun getImageCollection(collectionId: Long?): Single<ImageCollection> =
        localDataSource.getImageCollection(collectionId)

    fun cacheImageCollection(imageCollection: ImageCollection): Long =
        localDataSource.cacheImageCollection(imageCollection)

    fun clearImageCollectionCache() = localDataSource.clearImageCollectionCache()
}
