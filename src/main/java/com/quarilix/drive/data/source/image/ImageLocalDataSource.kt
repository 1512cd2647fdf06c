package com.quarilix.drive.data.source.image

import com.quarilix.drive.data.model.image.ImageCollection
import com.quarilix.drive.data.source.profession.ProfessionImageDao
import io.reactivex.Single

/**
 * Image collections kept in the legacy database, through its ProfessionImageDao.
 */
class ImageLocalDataSource(private val dao: ProfessionImageDao) {

    /**
     * A null or unknown id gives an empty collection.
     */
    fun getImageCollection(collectionId: Long?): Single<ImageCollection> =
        Single.fromCallable { dao.getImageCollection(collectionId?.toInt()) }

    /**
     * Stores the collection as a new row and returns its id.
     */
    fun cacheImageCollection(imageCollection: ImageCollection): Long =
        dao.cacheImageCollection(imageCollection)

    /**
     * Removes every stored collection with its images and their details.
     */
    fun clearImageCollectionCache() {
        dao.clearImageCollectionCache()
        dao.clearImageCache()
        dao.clearImageDetailsCache()
    }
}
