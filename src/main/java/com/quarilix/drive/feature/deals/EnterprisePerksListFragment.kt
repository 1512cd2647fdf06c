/*
 * Shows the perks of one category near a zip code as a refreshable list of cards. The zip code,
 * category key and category name come from the fragment arguments. The fragment view model loads
 * perks into its state and is reloaded on view creation and on refresh. The perks request is
 * watched to end the refresh and report what was shown. The Epoxy controller rebuilds one card per
 * perk from state, and each card logs a click and opens the redeem screen.
 */
package com.quarilix.drive.feature.deals

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseDynamicListFragment
import com.quarilix.drive.common.core.BaseDynamicViewController
import com.quarilix.drive.common.core.simpleController
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.stripHtml
import com.quarilix.drive.common.location.di.LocationPermissionsModule
import com.quarilix.drive.common.ui.view.perks.PerkCardModel_
import com.quarilix.drive.data.source.perks.PerksRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.deals.di.DaggerDealsComponent
import javax.inject.Inject

class EnterprisePerksListFragment : BaseDynamicListFragment() {

    private val perksListArgs: PerksListArgs by args()
    private val viewModel: EnterprisePerksListViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    @Inject lateinit var userEventsManager: UserEventsManager
    @Inject lateinit var perksRepository: PerksRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so the list reloads after every view
        // recreation, not just on first launch.
        viewModel.refresh(perksListArgs.zipCode, perksListArgs.categoryKey)
        activityViewModel.setToolbarTitle(perksListArgs.categoryName)

        // Both outcomes end the refresh so a failed request still stops it. Only success reads the
        // loaded perks from view model state and reports them as a subcategory view.
        viewModel.onAsync(
                EnterprisePerksListState::perksRequest,
                onSuccess = {
                    finishRefresh()
                    val perks = withState(viewModel) { it.perks }
                    userEventsManager.onDealSubcategoryView(perks)
                },
                onFail = {
                    finishRefresh()
                }
        )
    }

    override fun setupComponent() {
        DaggerDealsComponent.builder()
                .userComponent(userComponent)
                .locationPermissionsModule(LocationPermissionsModule(containingActivity))
                .build()
                .inject(this)
    }

    override fun epoxyController(): BaseDynamicViewController {

        return simpleController(viewModel) { state ->

            state.perks.forEachIndexed { indx, perk ->
                add(PerkCardModel_().apply {
                    // A null onlineExclusive counts as not online-only.
                    val isOnline = perk.vendor.location.onlineExclusive ?: false
                    // The model id comes from the perk key so Epoxy can tell cards apart when
                    // diffing; two perks with the same key would share an id.
                    id("perk-${perk.key}")
                    promo(perk.title)
                    availableEverywhere(isOnline)
                    // A negative distance or an online-only vendor shows the name alone with the
                    // generic location text. Otherwise a distance of 3 gives "Name · 3 mi" with
                    // the vendor's formatted address.
                    if (perk.distance < 0 || isOnline) {
                        vendorDistance(perk.vendor.name.stripHtml())
                        location(getString(R.string.deal_available_everywhere))
                    } else {
                        vendorDistance("${perk.vendor.name.stripHtml()} · ${perk.distance} mi")
                        location(perk.vendor.location.formattedAddress(false))
                    }
                    logo(perk.logoUrl)
                    listener {
                        // The list index is logged with the perk before navigating, so the event
                        // records the card's position.
                        userEventsManager.onDealCardClick(perk, indx)
                        navigate(R.id.action_enterprise_perks_list_to_enterprise_perks_redeem, PerksDescriptionArgs(perk))
                    }

                })
            }
        }
    }

    override fun onRefresh() {
        viewModel.refresh(perksListArgs.zipCode, perksListArgs.categoryKey)
    }
}
