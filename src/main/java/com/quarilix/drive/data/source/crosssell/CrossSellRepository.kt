/*
 * Backs the user-scoped cross-sell card with in-memory, SharedPreferences and Contentful sources,
 * keyed by Long. The RemotelyBackedRepository base class decides the order in which these sources
 * are consulted.
 */
package com.quarilix.drive.data.source.crosssell

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository

@UserScope
class CrossSellRepository(
    inMemoryDataSource: InMemoryDataSource<Long, CrossSellCard>,
    persistentDataSource: CrossSellPersistentDataSource,
    remoteDataSource: CrossSellRemoteDataSource
) : RemotelyBackedRepository<Long, CrossSellCard>(
    inMemoryDataSource,
    persistentDataSource,
    remoteDataSource
) {
    /**
     * This passes no key to getItem.
     */
    fun getCrossSellCard() = getItem()
}
