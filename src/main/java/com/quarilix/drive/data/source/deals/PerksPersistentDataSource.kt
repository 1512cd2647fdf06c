/*
 * Room-backed DataSource for deal responses. Reading rebuilds a DealsResponse from the deals
 * linked to the request's zip code and category. Writing stores the deals, the request and one
 * mapping per deal, so a later read with the same request finds them.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.model.deals.DealsResponse
import com.quarilix.drive.data.model.deals.PerksRequestsMapping
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class PerksPersistentDataSource(
    private val perksDao: PerksDao
) : DataSource<DealsRequest, DealsResponse>() {

    override fun getItem(key: DealsRequest): Single<DealsResponse> {
        // The key is passed back unchanged as the response's request, so the response always
        // echoes what was asked.
        return perksDao.getPerks(key.zipCode, key.categoryKey)
            .map { response ->
                DealsResponse(key, response)
            }
    }

    /**
     * Nothing is written until the Completable is subscribed; an exception from any DAO call ends
     * it with that error.
     */
    override fun upsertItem(item: DealsResponse): Completable =
        Completable.fromAction {
            perksDao.upsertPerks(item.payload)
            perksDao.upsertPerksRequest(item.request)
            // One mapping per deal; an empty payload writes no mapping, so a later getItem for
            // that request returns an empty list.
            item.payload.forEach { perk ->
                perksDao.upsertPerksRequestsMapping(PerksRequestsMapping(perkKey = perk.key, requestZipCode = item.request.zipCode, requestCategoryKey = item.request.categoryKey))
            }
        }
}
