/*
 * Adapts EnterpriseFtuxDao to the generic DataSource keyed by user id, passing reads straight
 * through and wrapping the synchronous upsert in a Completable.
 */
package com.quarilix.drive.data.source.ftux.enterprise

import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single

class EnterpriseFtuxPersistentDataSource(
        private val enterpriseFtuxDao: EnterpriseFtuxDao
) : DataSource<String, EnterpriseFtux>() {

    override fun getItem(key: String): Single<EnterpriseFtux> {
        return enterpriseFtuxDao.getEnterpriseFtux(key)
    }

    override fun upsertItem(item: EnterpriseFtux): Completable {
        // fromAction defers the DAO write until subscription, so nothing is stored unless the
        // result is subscribed.
        return Completable.fromAction { enterpriseFtuxDao.upsertEnterpriseFtux(item) }
    }
}
