/*
 * Loads perks for a zip code and category from the enterprise API and wraps them with the request.
 * Writes are not supported.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.perks.PerksRequest
import com.quarilix.drive.data.model.perks.PerksResponse
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class PerksRemoteDataSource(
    private val enterpriseApi: EnterpriseApi
) : DataSource<PerksRequest, PerksResponse>() {

    override fun getItem(key: PerksRequest): Single<PerksResponse> {
        // A null perks list in the API result becomes an empty payload. The API stream must emit
        // exactly one value for the Single to succeed.
        return Single.fromObservable(enterpriseApi.getPerks(key.zipCode, key.categoryKey))
            .map { perks -> PerksResponse(key, perks.perks ?: emptyList()) }
    }

    override fun upsertItem(item: PerksResponse): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
