/*
 * Serves perks for a zip-code and category request by passing an in-memory, a persistent and a
 * remote perks source to the shared repository base.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.perks.PerksRequest
import com.quarilix.drive.data.model.perks.PerksResponse
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository
import io.reactivex.Single

@UserScope
class PerksRepository(
    inMemoryDataSource: InMemoryDataSource<PerksRequest, PerksResponse>,
    persistentDataSource: PerksPersistentDataSource,
    remoteDataSource: PerksRemoteDataSource
) : RemotelyBackedRepository<PerksRequest, PerksResponse>(
    inMemoryDataSource,
    persistentDataSource,
    remoteDataSource
) {

    /**
     * Returns the inherited getItem result as a Single with one response, whereas the category
     * repository uses the inherited cached stream.
     */
    fun getPerks(request: PerksRequest): Single<PerksResponse> {
        return getItem(request)
    }
}
