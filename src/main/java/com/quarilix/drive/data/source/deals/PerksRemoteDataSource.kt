/*
 * Read-only network DataSource that fetches deals for a zip code and category from EnterpriseApi
 * and pairs them with the request. Writes always fail.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.model.deals.DealsResponse
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class PerksRemoteDataSource(private val enterpriseApi: EnterpriseApi) : DataSource<DealsRequest, DealsResponse>() {

    override fun getItem(key: DealsRequest): Single<DealsResponse> {
        // Single.fromObservable expects exactly one emission; an empty or multi-item Observable
        // ends in an error instead of a value.
        return Single.fromObservable(enterpriseApi.getDeals(zipCode = key.zipCode, categoryKey = key.categoryKey))
            .map {
                DealsResponse(
                    request = key,
                    payload = it.deals.orEmpty()
                )
            }
    }

    override fun upsertItem(item: DealsResponse): Completable {
        // The failure comes as an error signal on subscription, not a thrown exception, and no
        // request is sent.
        return Completable.error(UnsupportedOperationException())
    }
}
