/*
 * Exposes each user's enterprise FTUX record through the LocalRepository base, backed by the
 * persistent data source, with both Rx and coroutine forms of the upsert.
 */
package com.quarilix.drive.data.source.ftux.enterprise

import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.source.LocalRepository

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.rx2.await

class EnterpriseFtuxRepository(
    persistentDataSource: EnterpriseFtuxPersistentDataSource,
) : LocalRepository<String, EnterpriseFtux>(persistentDataSource) {

    /**
     * Retrieves the enterprise ftux state for the given user.
     */
    fun getEnterpriseFtux(userId: String): Single<EnterpriseFtux> {
        return getItem(userId)
    }

    fun upsertEnterpriseFtux(enterpriseFtux: EnterpriseFtux): Completable {
        return upsertItem(enterpriseFtux)
    }

    suspend fun upsertEnterpriseFtuxSuspend(enterpriseFtux: EnterpriseFtux) {
        // await subscribes to the Completable and suspends until it completes, rethrowing any
        // write error to the caller.
        return upsertItem(enterpriseFtux).await()
    }
}
