/*
 * Loads deal categories either for a stored zip code override or for the device address, and
 * copies the results into DealsHomeState. Both load and overrideZipCode go through
 * retrieveDealCategories. That method builds an Rx stream of (address, response) pairs and
 * executes it into state, so the address, the categories and the request status update as results
 * arrive. The companion factory builds the view model from dependencies exposed by the fragment.
 */
package com.quarilix.drive.feature.deals

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.location.StrideAddress
import com.quarilix.drive.data.source.deals.DealCategoriesRepository
import com.quarilix.drive.data.source.user.UserManager
import io.reactivex.Observable
import kotlin.Pair

class DealsHomeViewModel(
    initialState: DealsHomeState,
    private val dealCategoriesRepository: DealCategoriesRepository,
    private val locationPermissionsController: LocationPermissionsController,
    private val userManager: UserManager,
) : BaseViewModel<DealsHomeState>(initialState) {

    /**
     * With an override of "12345", the pair's address is a StrideAddress holding only that zip
     * code. With no override, the address comes from the permission-prompting location lookup and
     * its zip code drives the request.
     */
    private fun retrieveDealCategories() {
        val zipCodeOverride = userManager.zipCodeOverride
        // A manually entered zip code takes precedence over the device location.
        val request = if (!zipCodeOverride.isNullOrEmpty()) {
            dealCategoriesRepository.getDealsCategories(
                DealsCategoriesRequest(zipCodeOverride)
            ).map { Pair(StrideAddress(zipCode = zipCodeOverride), it) }
        } else {
            locationPermissionsController.addressWithPermissionsPrompt()
                .flatMapObservable { address ->
                    Observable.combineLatest(
                        Observable.just(address),
                        dealCategoriesRepository.getDealsCategories(
                            DealsCategoriesRequest(address.zipCode)
                        )
                    ) { formatted, perksCategories ->
                        Pair(formatted, perksCategories)
                    }
                }
        }
        request.execute {
            // When it() yields no value, the previous address and categories are kept.
            // dealCategoriesRequest always records the latest status.
            copy(
                address = it()?.first ?: address,
                dealCategories = it()?.second?.payload ?: dealCategories,
                dealCategoriesRequest = it
            )
        }
    }

    fun load() = retrieveDealCategories()

    /**
     * The override is stored before retrieving because retrieveDealCategories reads
     * userManager.zipCodeOverride to choose which request to make.
     */
    fun overrideZipCode(zipCode: String) {
        userManager.zipCodeOverride = zipCode
        retrieveDealCategories()
        // The address is shown right away instead of after the response. A later success writes an
        // equal StrideAddress built from the same zip code.
        setState {
            copy(
                address = StrideAddress(
                    zipCode = zipCode
                )
            )
        }
    }

    /**
     * Each view model takes its repository, location controller and user manager from the fragment
     * passed to the callback.
     */
    companion object : BaseViewModelFactory<DealsHomeFragment, DealsHomeViewModel, DealsHomeState>() {
        override fun injectCallback(state: DealsHomeState): (DealsHomeFragment) -> DealsHomeViewModel =
            { view ->
                DealsHomeViewModel(
                    state,
                    view.dealCategoriesRepository,
                    view.locationPermissionsController,
                    view.userManager,
                )
            }
    }
}
