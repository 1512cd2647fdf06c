/*
 * Saves and rebuilds deal category trees through PerksDao, per zip code. upsertItem flattens
 * top-level categories and their direct subcategories into one list, saves that list and the
 * request, and then records one category-to-zip-code mapping for each list entry. getItem loads
 * the flat list for key.zipCode and regroups it into one level of parents and children. No other
 * field of the request takes part in the lookup.
 */
package com.quarilix.drive.data.source.deals

import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse
import com.quarilix.drive.data.model.deals.PerksCategoriesRequestsMapping
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single

class PerksCategoriesPersistentDataSource(
    private val perksDao: PerksDao
) : DataSource<DealsCategoriesRequest, DealsCategoriesResponse>() {
    override fun getItem(key: DealsCategoriesRequest): Single<DealsCategoriesResponse> {
        return perksDao.getPerksCategories(key.zipCode).map {
            // Top-level categories, each with its children attached
            val categories =
                it.filter { it.parentKey == null }.map { category ->
                    val subcategories = it.filter { it.parentKey == category.key }
                    category.copy(subcategories = subcategories)
                }

            DealsCategoriesResponse(
                key, categories
            )
        }
    }

    override fun upsertItem(item: DealsCategoriesResponse): Completable {
        return Completable.fromAction {
            // A null subcategory list counts as empty. Only one level of children is flattened, so
            // grandchildren are not saved.
            val categoriesAndSuccategories =
                item.payload +
                item.payload.flatMap { it.subcategories ?: emptyList() }
            perksDao.upsertPerksCategories(categoriesAndSuccategories)
            perksDao.upsertPerksCategoriesRequest(item.request)

            // Each mapping uses the request's zipCode, the same value that getItem passes to
            // getPerksCategories.
            categoriesAndSuccategories.forEach { category ->
                perksDao.upsertPerksCategoriesRequestsMapping(
                    PerksCategoriesRequestsMapping(category.key, item.request.zipCode)
                )
            }
        }
    }
}
