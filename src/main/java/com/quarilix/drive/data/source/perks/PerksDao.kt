/*
 * Declares the storage operations that both persistent perks sources use. Reads return a Single of
 * rows filtered by zip code, and for perks also by category key. Writes are plain blocking upserts
 * of items, of the request itself and of mapping rows that link each item to that request.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.data.model.perks.Perk
import com.quarilix.drive.data.model.perks.PerksCategoriesRequest
import com.quarilix.drive.data.model.perks.PerksCategoriesRequestsMapping
import com.quarilix.drive.data.model.perks.PerksCategory
import com.quarilix.drive.data.model.perks.PerksRequest
import com.quarilix.drive.data.model.perks.PerksRequestsMapping
import io.reactivex.Single

interface PerksDao {

    fun getPerks(zipCode: String, categoryKey: Long): Single<List<Perk>>

    fun getPerksCategories(zipCode: String): Single<List<PerksCategory>>

    /**
     * The write methods return nothing, so callers wrap them in Completable.fromAction to run them
     * on subscription.
     */
    fun upsertPerks(perks: List<Perk>)

    fun upsertPerksCategories(categories: List<PerksCategory>)

    fun upsertPerksCategoriesRequest(perksCategoriesRequest: PerksCategoriesRequest)

    fun upsertPerksCategoriesRequestsMapping(perksCategoriesRequestsMapping: PerksCategoriesRequestsMapping)

    fun upsertPerksRequest(perksRequest: PerksRequest)

    fun upsertPerksRequestsMapping(perksRequestsMapping: PerksRequestsMapping)
}
