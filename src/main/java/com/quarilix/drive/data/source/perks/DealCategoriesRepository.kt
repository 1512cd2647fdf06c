/*
 * Serves deal categories for a request by passing an in-memory, a persistent and a remote source
 * for the same request and response types to the shared repository base, then delegating each
 * lookup to it.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.perks.PerksCategoriesRequest
import com.quarilix.drive.data.model.perks.PerksCategoriesResponse
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository
import io.reactivex.Observable

@UserScope
class DealCategoriesRepository(
    inMemoryDataSource: InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>,
    persistentDataSource: PerksCategoriesPersistentDataSource,
    remoteDataSource: PerksCategoriesRemoteDataSource
) : RemotelyBackedRepository<PerksCategoriesRequest, PerksCategoriesResponse>(
    inMemoryDataSource,
    persistentDataSource,
    remoteDataSource
) {

    /**
     * Returns the inherited cached item stream as an Observable, so the type allows more than one
     * response per request, unlike PerksRepository.getPerks, which returns a Single.
     */
    fun getPerksCategories(request: PerksCategoriesRequest): Observable<PerksCategoriesResponse> {
        return getCachedItemStream(request)
    }
}
