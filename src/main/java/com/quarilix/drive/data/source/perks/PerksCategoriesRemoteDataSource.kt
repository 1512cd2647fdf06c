/*
 * Fetches the categories for a zip code from the enterprise API and wraps them together with the
 * originating request. This source serves reads only.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.perks.PerksCategoriesRequest
import com.quarilix.drive.data.model.perks.PerksCategoriesResponse
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class PerksCategoriesRemoteDataSource(
    private val enterpriseApi: EnterpriseApi
) : DataSource<PerksCategoriesRequest, PerksCategoriesResponse>() {

    override fun getItem(key: PerksCategoriesRequest): Single<PerksCategoriesResponse> {
        // Single.fromObservable succeeds only if the API stream emits exactly one value. An empty
        // stream fails with NoSuchElementException, and a second emission fails with
        // IllegalArgumentException.
        return Single
            .fromObservable(enterpriseApi.getPerksCategories(key.zipCode))
            .map { perksCategories -> PerksCategoriesResponse(key, perksCategories) }
    }

    /**
     * Writes always fail with UnsupportedOperationException.
     */
    override fun upsertItem(item: PerksCategoriesResponse): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
