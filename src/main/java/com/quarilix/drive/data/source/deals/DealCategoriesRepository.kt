/*
 * Serves deal categories for a DealsCategoriesRequest, using an in-memory cache, a PerksDao-backed
 * store and EnterpriseApi. The whole request object is the key.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository

@UserScope
class DealCategoriesRepository(
    inMemoryDataSource: InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse>,
    persistentDataSource: PerksCategoriesPersistentDataSource,
    remoteDataSource: PerksCategoriesRemoteDataSource
) : RemotelyBackedRepository<DealsCategoriesRequest, DealsCategoriesResponse>(
    inMemoryDataSource,
    persistentDataSource,
    remoteDataSource
) {
    /**
     * Returns the base class's cached-item stream for the request, unlike
     * DealsRepository.getDeals, which goes through getItem.
     */
    fun getDealsCategories(request: DealsCategoriesRequest) = getCachedItemStream(request)
}
