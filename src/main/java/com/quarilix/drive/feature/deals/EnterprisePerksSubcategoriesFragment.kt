/*
 * Shows a zip-code label followed by one card per subcategory of a deals category, built by an
 * Epoxy controller from the fragment view model's state. onViewCreated asks the view model to load
 * the category named in the navigation arguments and sets the toolbar title. It also logs a view
 * event once that request delivers a category. Editing the zip code opens a dialog whose result
 * goes to viewModel.overrideZipCode. Tapping "view all" or a card navigates to the perks list with
 * the current zip code and the chosen key and name.
 */
package com.quarilix.drive.feature.deals

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseDynamicListFragment
import com.quarilix.drive.common.core.BaseDynamicViewController
import com.quarilix.drive.common.core.simpleController
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.common.location.di.LocationPermissionsModule
import com.quarilix.drive.common.ui.view.deals.DealsSubcategoryCardModel_
import com.quarilix.drive.common.ui.view.deals.LocationLabelModel_
import com.quarilix.drive.common.ui.view.dialog.ZipCodeDialogBuilder
import com.quarilix.drive.common.util.dpToPx
import com.quarilix.drive.data.model.deals.DealsCategory
import com.quarilix.drive.data.model.enterprise.isValidZipCode
import com.quarilix.drive.data.source.deals.DealCategoriesRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.deals.di.DaggerDealsComponent
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Lists the perk subcategories of an enterprise deals category for the current zip code.
 */
class EnterprisePerksSubcategoriesFragment : BaseDynamicListFragment() {

  /**
   * Shared with the hosting activity and used here only to set the toolbar title.
   */
  private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    internal val viewModel: EnterprisePerksSubcategoriesViewModel
            by fragmentViewModel()
    private val arguments: DealsSubcategoriesArgs by args()

    /**
     * These fields are filled by setupComponent and must not be read before injection has run.
     */
    @Inject lateinit var dealCategoriesRepository: DealCategoriesRepository
    @Inject lateinit var locationPermissionsController: LocationPermissionsController
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var userEventsManager: UserEventsManager

  /**
   * Runs for each new state; card ids combine the subcategory key and zip code, so a zip change
   * gives every card a new id.
   */
  override fun epoxyController(): BaseDynamicViewController = simpleController(this, viewModel) { state ->
    val fragment = this@EnterprisePerksSubcategoriesFragment

    add(
      LocationLabelModel_()
        .id("zipCodeLabel")
        .address(state.address)
          .editZipCodeListener { view ->
              withState(viewModel) {
                  // withState reads the view model's state at click time, not the state captured
                  // when this model was built.
                  fragment.userEventsManager.onZipCodeEntryClick()
                  val zipCode = it.address?.zipCode
                  // The override dialog is used only after the zip passes validation, which is why
                  // the non-null assertion follows. Otherwise the settings-or-manual dialog gets
                  // the zip, or orEmpty's replacement when it is null.
                  if (zipCode.isValidZipCode()) {
                      ZipCodeDialogBuilder.showZipCodeOverrideDialog(
                              fragment.requireActivity(), zipCode!!, fragment.userEventsManager) { manualZipCode ->
                          fragment.viewModel.overrideZipCode(manualZipCode)
                      }
                  } else {
                      ZipCodeDialogBuilder.showSettingsOrManualDialog(fragment.requireActivity(),
                              zipCode.orEmpty(), fragment.userEventsManager) { manualZipCode ->
                          fragment.viewModel.overrideZipCode(manualZipCode)
                      }

                  }

              }
          }
        .apply {
          // Without an address no view-all listener is attached, so the action does nothing until
          // a location is known.
          state.address?.let { address ->
            viewAllListener { view ->
              val dealsCategory = state.dealsCategory
              // The click is also ignored while the category has not loaded.
              if (dealsCategory == null) return@viewAllListener

              // View-all is logged at index 0, with navTitle as both the screen name and the item
              // name.
              fragment.userEventsManager.onDealSubcategoryClick(fragment.arguments.navTitle, 0, fragment.arguments.navTitle)
              fragment.navigate(
                  R.id.action_enterprise_perks_subcategories_to_enterprise_perks_list,
                DealsListArgs(address.zipCode, dealsCategory.key, dealsCategory.name)
              )
            }
          }
        }
    )

    // Each card's click event carries its position, so tapping the third card logs index 2. A card
    // gets no listener while the address is null.
    state.dealsCategory?.subcategories?.forEachIndexed { index, category ->
      add(DealsSubcategoryCardModel_()
        .id("perksSubcategoryCard-${category.key}-${state.address?.zipCode}")
        .label(category.name)
        .apply {
          state.address?.let { address ->
            listener { view ->
              fragment.userEventsManager.onDealSubcategoryClick(fragment.arguments.navTitle, index, category.name)
              fragment.navigate(
                R.id.action_enterprise_perks_subcategories_to_enterprise_perks_list,
                DealsListArgs(address.zipCode, category.key, category.name)
              )
            }
          }
        }
      )
    }

  }

  override fun setupComponent() {
    DaggerDealsComponent.builder()
        .userComponent(userComponent)
        .locationPermissionsModule(LocationPermissionsModule(containingActivity))
        .build()
        .inject(this)
  }

  /**
   * Refresh has no work to do; swipe-to-refresh is disabled in onViewCreated.
   */
  override fun onRefresh() {
    // Nothing.
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.swipeRefresh.isEnabled = false

    val categoryKey = arguments.categoryKey
    val title = arguments.navTitle
    viewModel.getCategory(categoryKey)
    activityViewModel.setToolbarTitle(title)
    // Converts 2 dp to pixels and rounds to whole pixels for the spacing between list items.
    recyclerView.addItemDecoration(EpoxyItemSpacingDecorator(2f.dpToPx().roundToInt()))

    // it.second holds the delivered category; the event receives its subcategory names, and
    // nothing is logged when either is null.
    viewModel.asyncSubscribe(EnterprisePerksSubcategoriesState::dealsCategoryRequest) {
        it.second?.subcategories?.let { categories ->
            userEventsManager.onDealCategoryView(categories.map(DealsCategory::name))
        }
    }
  }
}
