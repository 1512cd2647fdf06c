/*
 * Stores a two-level category tree as flat rows through PerksDao and rebuilds it on read. getItem
 * loads every category for the request's zip code and nests each child under the root whose key
 * matches its parentKey. upsertItem flattens the roots and their subcategories into one list, then
 * saves the categories, the request and a zip-code mapping for each category.
 */
package com.quarilix.drive.data.source.perks

import com.quarilix.drive.data.model.perks.PerksCategoriesRequest
import com.quarilix.drive.data.model.perks.PerksCategoriesRequestsMapping
import com.quarilix.drive.data.model.perks.PerksCategoriesResponse
import com.quarilix.drive.data.model.perks.PerksCategory
import com.quarilix.drive.data.source.DataSource
import io.reactivex.Completable
import io.reactivex.Single

class PerksCategoriesPersistentDataSource(
    private val perksDao: PerksDao
) : DataSource<PerksCategoriesRequest, PerksCategoriesResponse>() {

    override fun getItem(key: PerksCategoriesRequest): Single<PerksCategoriesResponse> {
        // Roots are rows with a null parentKey, and each root copy receives every row whose
        // parentKey equals its key. Example: rows A(key 1), B(key 2, parent 1) and C(key 3, parent
        // 9) give [A with subcategories [B]], and C is dropped because no root has key 9.
        return perksDao.getPerksCategories(key.zipCode).map { perksCategoriesList ->
            val populatedPerksCategories = perksCategoriesList
                .filter { it.parentKey == null }
                .map { perksCategory ->
                    perksCategory.copy(
                        subcategories = perksCategoriesList.filter {
                            it.parentKey != null && it.parentKey == perksCategory.key
                        }
                    )
                }

            PerksCategoriesResponse(key, populatedPerksCategories)
        }
    }

    override fun upsertItem(item: PerksCategoriesResponse): Completable {
        // The DAO calls run synchronously when the Completable is subscribed, in this order:
        // categories, then the request, then the mappings.
        return Completable.fromAction {
            val rootCategories = item.payload
            val subcategories = rootCategories
                .flatMap { rootCategory -> rootCategory.subcategories ?: emptyList() }

            // Only one level is flattened, so subcategories nested below a subcategory are not
            // written.
            val perksCategories = rootCategories + subcategories
            perksDao.upsertPerksCategories(perksCategories)
            perksDao.upsertPerksCategoriesRequest(item.request)
            // Each stored category, root or child, gets one mapping row that links its key to the
            // request's zip code.
            perksCategories.forEach {
                perksDao.upsertPerksCategoriesRequestsMapping(
                    PerksCategoriesRequestsMapping(it.key, item.request.zipCode)
                )
            }
        }
    }
}
