/*
 * Loads one deals category by its key and keeps it, along with the address it was resolved for, in
 * view-model state. The zip code comes from a stored override when one is set, and otherwise from
 * the device address after a permission prompt. Either path ends in a pair of address and matching
 * category that is handed to execute. Changing the override stores it, reloads the category
 * already in state and shows the new zip at once. Request failures are only logged.
 */
package com.quarilix.drive.feature.deals

import com.airbnb.mvrx.withState
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.location.StrideAddress
import com.quarilix.drive.data.source.deals.DealCategoriesRepository
import com.quarilix.drive.data.source.user.UserManager
import io.reactivex.Observable

class EnterprisePerksSubcategoriesViewModel(
    initialState: EnterprisePerksSubcategoriesState,
    private val dealCategoriesRepository: DealCategoriesRepository,
    private val locationPermissionsController: LocationPermissionsController,
    private val userManager: UserManager
) : BaseViewModel<EnterprisePerksSubcategoriesState>(initialState) {

    init {
        asyncSubscribe(
            EnterprisePerksSubcategoriesState::dealsCategoryRequest,
            onFail = { logger.w(it) }
        )
    }

    /**
     * Emits the address paired with the payload entry whose key equals categoryKey, or paired with
     * null when no entry matches.
     */
    fun getCategory(categoryKey: Long) {
        val zipCodeOverride = userManager.zipCodeOverride
        // A stored zip code override takes precedence over the device location
        val request = if (!zipCodeOverride.isNullOrEmpty()) {
            dealCategoriesRepository.getDealsCategories(DealsCategoriesRequest(zipCodeOverride))
                .map { perksCategoriesResponse ->
                    StrideAddress(zipCode = zipCodeOverride) to perksCategoriesResponse.payload.find { dealsCategory ->
                        dealsCategory.key == categoryKey
                    }
                }
        } else {
            // Without an override, the address is zipped with the response fetched for that
            // address's zip code, so both reach state together.
            locationPermissionsController
                .addressWithPermissionsPrompt()
                .flatMapObservable { address ->
                    Observable.zip(
                        Observable.just(address),
                        dealCategoriesRepository.getDealsCategories(DealsCategoriesRequest(address.zipCode)),
                        { formatted, perksCategoriesResponse ->
                            formatted to perksCategoriesResponse.payload.find { dealsCategory ->
                                dealsCategory.key == categoryKey
                            }
                        }
                    )
                }
        }
        // While the request is loading or after it fails, it() is null, so the previous address
        // and category stay; for example, a failed reload keeps the last category shown.
        request.execute {
            copy(
                address = it()?.first ?: address,
                dealsCategory = it()?.second ?: dealsCategory,
                dealsCategoryRequest = it
            )
        }
    }

    fun overrideZipCode(zipCode: String) {
        userManager.zipCodeOverride = zipCode
        // With no category loaded yet the key is null and no reload happens, but the address still
        // changes.
        val categoryKey = withState(this) { it.dealsCategory?.key }
        // reload deals subcategories
        categoryKey?.let { getCategory(it) }
        setState { copy(address = StrideAddress(zipCode = zipCode)) }
    }

    companion object : BaseViewModelFactory<EnterprisePerksSubcategoriesFragment, EnterprisePerksSubcategoriesViewModel, EnterprisePerksSubcategoriesState>() {
        override fun injectCallback(state: EnterprisePerksSubcategoriesState): (EnterprisePerksSubcategoriesFragment) -> EnterprisePerksSubcategoriesViewModel = {
            EnterprisePerksSubcategoriesViewModel(
                initialState = state,
                dealCategoriesRepository = it.dealCategoriesRepository,
                locationPermissionsController = it.locationPermissionsController,
                userManager = it.userManager
            )
        }
    }
}
