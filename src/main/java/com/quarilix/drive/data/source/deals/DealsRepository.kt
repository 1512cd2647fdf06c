/*
 * Serves deals for a DealsRequest, using an in-memory cache, the Perks persistent source and the
 * Perks remote source. The whole request is the key.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.model.deals.DealsResponse
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository

@UserScope
class DealsRepository(
    inMemoryDataSource: InMemoryDataSource<DealsRequest, DealsResponse>,
    persistentDataSource: PerksPersistentDataSource,
    remoteDataSource: PerksRemoteDataSource
) : RemotelyBackedRepository<DealsRequest, DealsResponse>(
    inMemoryDataSource,
    persistentDataSource,
    remoteDataSource
) {
    /**
     * This is a one-shot lookup through the base getItem, not the cached stream that
     * DealCategoriesRepository uses.
     */
    fun getDeals(request: DealsRequest) = getItem(request)
}
