/*
 * Caches perks per zip code and category through PerksDao. getItem reads the stored perks for both
 * keys and wraps them with the request. upsertItem saves the perks, then the request, then one
 * mapping row per perk that is keyed by zip code and category.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.data.model.perks.Perk
import com.quarilix.drive.data.model.perks.PerksRequest
import com.quarilix.drive.data.model.perks.PerksRequestsMapping
import com.quarilix.drive.data.model.perks.PerksResponse
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class PerksPersistentDataSource(
    private val perksDao: PerksDao
) : DataSource<PerksRequest, PerksResponse>() {

    /**
     * The DAO result is wrapped as it is, so an empty list or an error reaches the caller
     * unchanged.
     */
    override fun getItem(key: PerksRequest): Single<PerksResponse> {
        return perksDao.getPerks(
            zipCode = key.zipCode,
            categoryKey = key.categoryKey
        ).map { perks ->
            PerksResponse(key, perks)
        }
    }

    override fun upsertItem(item: PerksResponse): Completable {
        // The writes run synchronously on subscription: the perks first, then the request, then
        // the mappings.
        return Completable.fromAction {
            perksDao.upsertPerks(item.payload)
            perksDao.upsertPerksRequest(item.request)
            // Each perk key is recorded against both the request's zip code and its category key.
            // An empty payload stores only the request and no mappings.
            item.payload.forEach { perk: Perk ->
                perksDao.upsertPerksRequestsMapping(
                    PerksRequestsMapping(
                        perkKey = perk.key,
                        requestZipCode = item.request.zipCode,
                        requestCategoryKey = item.request.categoryKey
                    )
                )
            }
        }
    }
}
