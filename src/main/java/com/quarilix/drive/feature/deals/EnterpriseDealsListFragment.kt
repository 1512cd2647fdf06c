/*
 * Shows a refreshable list of deal cards for one category and zip code, both taken from the
 * fragment arguments, and opens a deal's redeem screen when its card is tapped. Dagger injection
 * in setupComponent supplies the repository and the user events manager. onViewCreated and
 * onRefresh both ask the fragment view model to refresh, and the controller renders that view
 * model's deals state. When dealsRequest succeeds or fails, the refresh indicator is finished, and
 * a success also logs a subcategory view event.
 */
package com.quarilix.drive.feature.deals

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseDynamicListFragment
import com.quarilix.drive.common.core.BaseDynamicViewController
import com.quarilix.drive.common.core.simpleController
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.stripHtml
import com.quarilix.drive.common.location.di.LocationPermissionsModule
import com.quarilix.drive.common.ui.view.deals.DealCardModel_
import com.quarilix.drive.data.source.deals.DealsRepository
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.deals.di.DaggerDealsComponent
import javax.inject.Inject

class EnterpriseDealsListFragment : BaseDynamicListFragment() {

    @Inject lateinit var dealsRepository: DealsRepository
    @Inject lateinit var userEventsManager: UserEventsManager

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val viewModel: EnterpriseDealsListViewModel by fragmentViewModel()
    private val args: DealsListArgs by args()

    override fun epoxyController(): BaseDynamicViewController = simpleController(viewModel) { state ->
        state.deals.forEachIndexed { index, deal ->
            add(DealCardModel_().apply {
                // A null onlineExclusive flag counts as not online-exclusive.
                val onlineExclusive = deal.vendor.location.onlineExclusive ?: false
                // Prefixing the deal key gives each card an id tied to its deal, so Epoxy can
                // match cards to deals across rebuilds.
                id("deal-${deal.key}")
                promo(deal.title)
                availableEverywhere(onlineExclusive)
                // A negative distance or an online-only vendor shows the vendor name alone with
                // the "available everywhere" text. Otherwise the distance in miles is appended, so
                // a distance of 3 gives "Name · 3 mi", and the vendor address is shown.
                if (deal.distance < 0 || onlineExclusive) {
                    vendorDistance(deal.vendor.name.stripHtml())
                    location(getString(R.string.deal_available_everywhere))
                } else {
                    vendorDistance("${deal.vendor.name.stripHtml()} · ${deal.distance} mi")
                    location(deal.vendor.location.formattedAddress(false))
                }
                logo(deal.logoUrl)
                listener { _ ->
                    userEventsManager.onDealCardClick(deal, index)
                    navigate(
                        R.id.action_enterprise_deals_list_to_enterprise_deals_redeem,
                        DealsDescriptionArgs(deal)
                    )
                }
            })
        }
    }

    override fun onRefresh() {
        viewModel.refresh(args.zipCode, args.categoryKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses the same zip code and category key that onRefresh passes.
        viewModel.refresh(args.zipCode, args.categoryKey)
        activityViewModel.setToolbarTitle(args.categoryName)

        viewModel.onAsync(
            EnterpriseDealsListState::dealsRequest,
            onFail = { finishRefresh() },
            onSuccess = {
                finishRefresh()
                userEventsManager.onDealSubcategoryView(withState(viewModel) { it.deals })
            }
        )
    }

    override fun setupComponent() {
        DaggerDealsComponent
            .builder()
            .userComponent(userComponent)
            .locationPermissionsModule(LocationPermissionsModule(containingActivity))
            .build()
            .inject(this)
    }
}
