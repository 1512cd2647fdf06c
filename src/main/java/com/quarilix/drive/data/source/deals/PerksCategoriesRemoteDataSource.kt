/*
 * Loads deal categories from EnterpriseApi for the request's zip code and pairs them with the
 * original request, so the response can be stored under that request. Writes always fail.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single

class PerksCategoriesRemoteDataSource(private val enterpriseApi: EnterpriseApi) :
    DataSource<DealsCategoriesRequest, DealsCategoriesResponse>() {
    override fun getItem(key: DealsCategoriesRequest): Single<DealsCategoriesResponse> {
        // fromObservable expects exactly one item: an empty observable gives
        // NoSuchElementException, and a second item gives IllegalArgumentException.
        return Single.fromObservable(enterpriseApi.getDealsCategories(key.zipCode))
            .map { DealsCategoriesResponse(key, it) }
    }

    /**
     * The remote API is read-only here, so callers get an error Completable instead of an
     * exception being thrown.
     */
    override fun upsertItem(item: DealsCategoriesResponse): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
