/*
 * Room DAO that stores deals and deal categories, keyed by the request that fetched them: a zip
 * code, plus a category key for deals. Deal and category rows sit in their own tables, and two
 * mapping tables link each row to a request. Both reads join through those mappings, so a stored
 * deal or category is only returned for a request once a mapping row for that request has been
 * written.
 */
package com.quarilix.drive.data.source.deals

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quarilix.drive.data.model.deals.Deal
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsCategory
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.model.deals.PerksCategoriesRequestsMapping
import com.quarilix.drive.data.model.deals.PerksRequestsMapping
import io.reactivex.Single

@Dao
interface PerksDao {

    /**
     * Returns only deals that have a mapping row with both the given zip code and the given
     * category key; a deal stored for another zip code is not returned here.
     */
    @Query("""
        SELECT deal.id, deal.payload
        FROM perksRequestsMapping
        INNER JOIN deal
        ON perksRequestsMapping.deal_id = deal.id
        WHERE perksRequestsMapping.zip_code = :zipCode
        AND perksRequestsMapping.category_key = :categoryKey
    """)
    fun getPerks(zipCode: String, categoryKey: Long): Single<List<Deal>>

    @Upsert
    fun upsertPerks(deals: List<Deal>)

    @Upsert
    fun upsertPerksRequest(dealsRequest: DealsRequest)

    /**
     * Categories are matched on the zip code alone, joining perks_categories.id to the mapping's
     * category_key.
     */
    @Query("""
        SELECT perks_categories.*
        FROM perks_categories
        INNER JOIN perksCategoriesRequestsMapping
        ON perks_categories.id = perksCategoriesRequestsMapping.category_key
        WHERE perksCategoriesRequestsMapping.zip_code = :zipCode
    """)
    fun getPerksCategories(zipCode: String): Single<List<DealsCategory>>

    @Upsert
    fun upsertPerksCategories(categories: List<DealsCategory>)

    @Upsert
    fun upsertPerksCategoriesRequest(dealsCategoriesRequest: DealsCategoriesRequest)

    /**
     * Writing a mapping row is what makes an already-stored deal visible to getPerks for that zip
     * code and category.
     */
    @Upsert
    fun upsertPerksRequestsMapping(perksRequestsMapping: PerksRequestsMapping)

    @Upsert
    fun upsertPerksCategoriesRequestsMapping(perksCategoriesRequestsMapping: PerksCategoriesRequestsMapping)
}
