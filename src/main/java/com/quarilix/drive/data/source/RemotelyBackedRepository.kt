package com.quarilix.drive.data.source

import androidx.room.EmptyResultSetException
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.BaseModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/**
 * RemotelyBackedRepository is intended to be used for data sources
 * that are managed by a remote api.
 *
 * getItem will attempt to load from the remote data source, and
 * will then fall back to the in-memory and then the persistent
 * data source if the remote is unavailable.
 *
 * getCachedItemStream will first emit an item stored in the
 * persistent datastore, then request a possibly more up-to-date
 * item from the remote data source.
 *
 * upsertItem will attempt to send the item to the remote data source,
 * then save it in the persistent store.
 */

abstract class RemotelyBackedRepository<K : Any, M : BaseModel>(

    internal val inMemoryDataSource: InMemoryDataSource<K, M>? = null,

    /**
     * persistentDataSource holds a local, potentially
     * stale, snapshot of the entities.
     */
    private val persistentDataSource: DataSource<K, M>,
    /**
     * remoteDataSource is intended to be data sources
     * that reach out to a network. If the network is
     * unreachable, persistentDataSource will have a
     * local, potentially stale, snapshot.
     */
    private val remoteDataSource: DataSource<K, M>,
    /**
     * mockDataSource is used instead of remoteDataSource
     * when USE_MOCKS is true
     */
    private val mockDataSource: DataSource<K, M>? = null,
    /**
     * scheduler the Rx streams subscribe on
     */
    private val scheduler: Scheduler = Schedulers.io()
) {
    companion object {
        /**
         * While this is false the remote source is always used; when true, mockDataSource is used
         * only if non-null, otherwise the remote one.
         */
        private const val USE_MOCKS = false
    }

    /**
     * Tagged with the base class, so entries from every subclass share one tag.
     */
    protected val logger = Logger(RemotelyBackedRepository::class.java)

    /**
     * getCachedItemStream emits the item from the persistent data source,
     * then the item from the remote data source.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getCachedItemStream(key: K = 0L as K, modelTransform: (M) -> M = { it }): Observable<M> {
        val dataSource = if (USE_MOCKS) mockDataSource ?: remoteDataSource else remoteDataSource
        return Observable.create<M> {
            // The persistent snapshot is emitted before the network request starts, so callers can
            // show stale data while waiting.
            try {
                it.onNext(persistentDataSource.getItem(key).blockingGet())
            } catch (e: Exception) {
                logger.w(e)
            }
            val networkItem = dataSource.getItem(key).blockingGet()
            it.onNext(networkItem)
            // Only the stored copies are transformed; the network item emitted above is the raw
            // one.
            persistentDataSource.upsertItem(modelTransform(networkItem)).doOnComplete {
                // modelTransform runs once per store, so it must give the same result on each
                // call.
                inMemoryDataSource?.upsertItem(modelTransform(networkItem))?.subscribe()
            }.subscribe({}, { logger.w(it) })
            it.onComplete()
        }.subscribeOn(scheduler)
    }

    /**
     * getItem will attempt to retrieve an item from a network data source
     * and fall back to the local data sources if the request fails or times out.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getItem(key: K = 0L as K, modelTransform: (M) -> M = { it }): Single<M> {
        val dataSource = if (USE_MOCKS) mockDataSource ?: remoteDataSource else remoteDataSource
        return dataSource.getItem(key)
            .timeout(5, TimeUnit.SECONDS)
            .doOnSuccess { item ->
                persistentDataSource.upsertItem(modelTransform(item)).doOnComplete {
                    inMemoryDataSource?.upsertItem(modelTransform(item))?.subscribe()
                }.subscribe({}, { logger.w(it) })
            }
            .onErrorResumeNext {
                logger.w(it)
                // Fallback order is in-memory first, then persistent.
                inMemoryDataSource?.getItem(key)
            }
            .onErrorResumeNext {
                logger.w(it)
                persistentDataSource.getItem(key).doOnSuccess {
                    // A persistent hit is copied into the in-memory source so the next fallback
                    // finds it there.
                    inMemoryDataSource?.upsertItem(modelTransform(it))?.subscribe()
                }
            }.onErrorResumeNext {
                // A Room empty result becomes NoSuchElementException; any other error passes
                // through unchanged.
                when (it) {
                    is EmptyResultSetException -> {
                        Single.error(NoSuchElementException())
                    }
                    else -> {
                        Single.error(it)
                    }
                }
            }.doOnError {
                logger.w(it)
            }.subscribeOn(scheduler)
    }

    /**
     * upsertItem will put to the remote data source, ignoring its errors,
     * then save to the persistentDataSource and the inMemoryDataSource.
     */
    protected fun upsertItem(item: M, modelTransform: (M) -> M = { it }): Completable {
        // The transform is applied separately for the remote, persistent and in-memory writes.
        return remoteDataSource.upsertItem(modelTransform(item))
            .onErrorResumeNext { Completable.complete() }
            .andThen(persistentDataSource.upsertItem(modelTransform(item)))
            .andThen(
                Completable.defer { inMemoryDataSource?.upsertItem(modelTransform(item)) ?: Completable.complete() }
                    .onErrorResumeNext { Completable.complete() })
            .subscribeOn(scheduler)
    }
}
