package com.quarilix.drive.feature.deals

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.patloew.rxlocation.LocationSettingsNotSatisfiedException
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.common.location.di.LocationPermissionsModule
import com.quarilix.drive.common.ui.view.deals.DealsCategoryCardModel_
import com.quarilix.drive.common.ui.view.deals.LocationLabelModel_
import com.quarilix.drive.common.ui.view.dialog.ZipCodeDialogBuilder
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.enterprise.isValidZipCode
import com.quarilix.drive.data.model.location.StrideAddress
import com.quarilix.drive.data.source.deals.DealCategoriesRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.FragmentDealsHomeBinding
import com.quarilix.drive.feature.deals.di.DaggerDealsComponent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class DealsHomeFragment : BaseFragment() {

    private val binding by viewBinding(FragmentDealsHomeBinding::bind)
    private val viewModel: DealsHomeViewModel by fragmentViewModel()

    @Inject lateinit var locationPermissionsController: LocationPermissionsController
    @Inject lateinit var dealCategoriesRepository: DealCategoriesRepository
    @Inject lateinit var userEventsManager: UserEventsManager
    @Inject lateinit var userManager: UserManager

    override fun getLayoutId() = R.layout.fragment_deals_home

    override fun onResume() {
        super.onResume()

        // Sends the held event at most once per load, because the flag is cleared right after.
        if (pendingDealsAnalytics) {
            reportAnalytics()
            pendingDealsAnalytics = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onAsync(
            DealsHomeState::dealCategoriesRequest,
            onFail = { error ->
                if (error is LocationSettingsNotSatisfiedException) {
                    // A location settings failure rebuilds the list with only a label that has no
                    // address, which still lets the user enter a zip code by hand.
                    binding.recyclerView.withModels {
                        renderLocationLabel(this, null)
                    }
                } else {
                    showUnknownError()
                }
            },
            onSuccess = {
                // Defer the analytics event until the fragment is actually shown
                if (isVisible) {
                    reportAnalytics()
                } else {
                    // onSuccess can arrive while the fragment is hidden, so the event is held here
                    // and sent from onResume instead.
                    pendingDealsAnalytics = true
                }
            }
        )

        subscribeToDealCategories()
        viewModel.load()
    }

    override fun setupComponent() {
        DaggerDealsComponent.builder()
            .userComponent(userComponent)
            .locationPermissionsModule(
                LocationPermissionsModule(containingActivity)
            ).build()
            .inject(this)
    }

    private var pendingDealsAnalytics: Boolean = false

    /**
     * No event is sent while the address is null, even when a held event is being flushed.
     */
    private fun reportAnalytics() = withState(viewModel) { state ->
        val address = state.address ?: return@withState
        val categories = state.dealCategories
        // Counts each subcategory as a deal on top of its category. For example, two categories
        // with 3 and null subcategories give 2 + 3 = 5 total deals.
        val subCategoriesCount = categories?.fold(0) { sum, category ->
            sum + (category.subcategories?.size ?: 0)
        } ?: 0

        userEventsManager.onDealsView(
            zip = address.zipCode,
            totalDeals = (categories?.size ?: 0) + subCategoriesCount,
            city = address.city,
            state = address.state
        )
    }

    private fun subscribeToDealCategories() {
        viewModel.onEach(DealsHomeState::address, DealsHomeState::dealCategories) { address, categories ->
            binding.recyclerView.withModels {
                // Show the location label once a zip code is known or the request has finished
                if (address?.zipCode != null || withState(viewModel) { it.dealCategoriesRequest } !is Incomplete) {
                    renderLocationLabel(this, address)
                }

                categories?.forEachIndexed { index, category ->
                    DealsCategoryCardModel_()
                        .id("perksCategoryCard-${category.key}")
                        .label(category.name)
                        .icon(PERKS_CATEGORY_ICON_MAPPING[category.key] ?: R.drawable.ic_business_essentials)
                        .listener { _ ->
                            if (address != null) {
                                userEventsManager.onDealCategoryClick(category.name, index)
                                navigateFromParent(
                                    R.id.action_enterprise_main_to_enterprise_deals_subcategories,
                                    DealsSubcategoriesArgs(categoryKey = category.key, navTitle = category.name)
                                )
                            }
                        }
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 2 }
                        .addTo(this)
                }
            }
        }
    }

    private fun renderLocationLabel(epoxyController: EpoxyController, address: StrideAddress?) {
        val zipCode = address?.zipCode ?: ""

        LocationLabelModel_()
            .id("locationLabel-$zipCode")
            .address(address)
            .editZipCodeListener { _ ->
                userEventsManager.onZipCodeEntryClick()

                // Both dialogs send the chosen zip to overrideZipCode. Only the dialog shown
                // depends on whether the current zip is valid.
                if (zipCode.isValidZipCode()) {
                    ZipCodeDialogBuilder.showZipCodeOverrideDialog(
                        context = containingActivity,
                        currentZip = zipCode,
                        userEventsManager = userEventsManager,
                        onZipOverride = viewModel::overrideZipCode
                    )
                } else {
                    ZipCodeDialogBuilder.showSettingsOrManualDialog(
                        context = containingActivity,
                        currentZip = zipCode,
                        userEventsManager = userEventsManager,
                        onZipOverride = viewModel::overrideZipCode
                    )
                }
            }
            .addTo(epoxyController)
    }

    /**
     * The adapter reads viewLifecycleOwner, which exists only while the fragment has a view. It
     * must be built after onCreateView.
     */
    class CarouselPagerAdapter(fragment: Fragment) : FragmentStateAdapter(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle
    ) {
        /**
         * The position indexes CAROUSEL_CARDS, which stays within range because getItemCount
         * returns its size.
         */
        override fun createFragment(position: Int) = DealsCarouselFragment.newInstance(
            CAROUSEL_CARDS[position]
        )

        override fun getItemCount() = CAROUSEL_CARDS.size

        companion object {
            private val CAROUSEL_CARDS = listOf(
                CarouselCard(
                    R.drawable.ic_car_auto,
                    R.string.first_card_title,
                    R.string.first_card_bullets
                ),
                CarouselCard(
                    R.drawable.ic_prescriptions,
                    R.string.second_card_title,
                    R.string.save_business_expenses_bullets
                ),
                CarouselCard(
                    R.drawable.ic_banking,
                    R.string.deals_everything_else,
                    R.string.deals_everything_else_bullets
                )
            )
        }
    }

    /**
     * Parcelable, so a card can travel in fragment arguments and survive recreation.
     */
    @Parcelize
    data class CarouselCard(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val bulletsRes: Int
    ) : Parcelable

    class DealsCarouselFragment : Fragment() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.card_deals_carousel, container, false)
            // Without a card, the inflated layout is returned with nothing bound.
            val card = arguments?.getParcelable<CarouselCard>(CAROUSEL_CARD)

            card?.run {
                view.findViewById<ImageView>(R.id.icon).setImageResource(iconRes)
                view.findViewById<TextView>(R.id.title).setText(titleRes)
                view.findViewById<TextView>(R.id.bullets).setText(bulletsRes)
            }

            return view
        }

        companion object {
            private const val CAROUSEL_CARD = "carousel_card"

            /**
             * The card goes into arguments because the framework recreates fragments through the
             * no-argument constructor.
             */
            fun newInstance(carouselCard: CarouselCard): DealsCarouselFragment {
                val fragment = DealsCarouselFragment()
                val args = Bundle()
                args.putParcelable(CAROUSEL_CARD, carouselCard)
                fragment.arguments = args

                return fragment
            }
        }
    }

    companion object {

        /**
         * Keys are category keys from the deal categories data and are looked up by exact Long
         * value.
         */
        private val PERKS_CATEGORY_ICON_MAPPING = mapOf(
            51L to R.drawable.ic_car_auto,
            39L to R.drawable.ic_dining,
            59L to R.drawable.ic_entertainment,
            53L to R.drawable.ic_health_beauty,
            1039L to R.drawable.ic_home_services,
            50L to R.drawable.ic_business_essentials,
            45L to R.drawable.ic_shopping
        )
    }
}
