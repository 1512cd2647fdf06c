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
     * Returns deals only for a zip code and category pair that has a mapping row. Deals stored
     * without one are never returned, and the list is empty when nothing is cached for the pair.
     */
    @Query("SELECT `key`, `title`, `logoUrl`, `termsOfUse`, `redemptionMethods`, `distance`, `name`, `description`, `streetAddress`, `extendedStreetAddress`, `locality`, `state`, `postalCode`, `onlineExclusive`, `webAddress` FROM (SELECT * FROM perks_requests INNER JOIN perks_requests_mappings ON perks_requests_mappings.requestZipCode = perks_requests.zipCode AND perks_requests_mappings.requestCategoryKey = perks_requests.categoryKey INNER JOIN perks ON perks.key = perks_requests_mappings.perkKey WHERE zipCode = :zipCode AND categoryKey = :categoryKey)")
    fun getPerks(zipCode: String, categoryKey: Long): Single<List<Deal>>

    /**
     * Upsert inserts new rows and updates rows whose primary key already exists, so re-saving the
     * same deals does not fail.
     */
    @Upsert
    fun upsertPerks(deals: List<Deal>)

    @Upsert
    fun upsertPerksRequest(dealsRequest: DealsRequest)

    /**
     * Categories are filtered by zip code through the mapping table. A category with no mapping
     * row for that zip is left out.
     */
    @Query("SELECT `key`, `name`, `type`, `parentKey`, `parentName` FROM (SELECT * FROM perks_categories_requests INNER JOIN perks_categories_requests_mappings ON perks_categories_requests_mappings.requestZipCode = perks_categories_requests.zipCode INNER JOIN perks_categories ON perks_categories.key = perks_categories_requests_mappings.perksCategoryKey WHERE zipCode = :zipCode)")
    fun getPerksCategories(zipCode: String): Single<List<DealsCategory>>

    @Upsert
    fun upsertPerksCategories(categories: List<DealsCategory>)

    @Upsert
    fun upsertPerksCategoriesRequest(dealsCategoriesRequest: DealsCategoriesRequest)

    @Upsert
    fun upsertPerksRequestsMapping(perksRequestsMapping: PerksRequestsMapping)

    @Upsert
    fun upsertPerksCategoriesRequestsMapping(perksCategoriesRequestsMapping: PerksCategoriesRequestsMapping)
}
