/*
 * Wraps a persistent DataSource so that reads and writes run on a given scheduler, the IO pool by
 * default, and so that a missing row from Room surfaces as NoSuchElementException, the same error
 * InMemoryDataSource gives on a miss.
 */
package com.quarilix.drive.data.source

import androidx.room.EmptyResultSetException

import com.quarilix.drive.data.model.BaseModel

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.NoSuchElementException

/**
 * Class representing item retrieval from locally persistent data.
 * This is an abstraction over any database retrieval and storage.
 */
abstract class LocalRepository<K, M : BaseModel>(
    private val persistentDataSource: DataSource<K, M>,
    private val scheduler: Scheduler = Schedulers.io()
) {

    @Suppress("UNCHECKED_CAST")
    protected fun getItem(key: K = 0L as K): Single<M> {
        return persistentDataSource.getItem(key)
            .onErrorResumeNext { error ->
                if (error is EmptyResultSetException) {
                    Single.error<M>(NoSuchElementException())
                } else {
                    Single.error(error)
                }
            }
            .subscribeOn(scheduler)
    }

    /**
     * The transform runs once on the calling thread, before the write is scheduled; the default
     * leaves the item unchanged.
     */
    protected fun upsertItem(item: M, modelTransform: (M) -> M = { it }): Completable {
        return persistentDataSource.upsertItem(modelTransform(item)).subscribeOn(scheduler)
    }

}
