/*
 * Shows the estimated taxes for one year as a list with a total, plus separate error and empty
 * panels, all driven by MvRx view models. The year comes from an activity-scoped
 * YearSelectionViewModel. Each change of its selectedYear asks EstimatedTaxesViewModel to refresh
 * and retitles the toolbar, and pull-to-refresh reloads that same year. EstimatedTaxesViewModel
 * state then flows through selectSubscribe callbacks into the header, the total, the list or
 * error/empty panels, and the refresh spinner. Item taps and floating-button actions navigate to
 * other screens, and the injected lateinit fields must be filled by setupComponent before
 * onViewCreated reads userEventsManager.
 */
package com.quarilix.drive.feature.estimatedtaxes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.core.YearSelectable
import com.quarilix.drive.common.extension.setup
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.ui.view.dialog.bottomactions.FabAction
import com.quarilix.drive.common.ui.view.dialog.bottomactions.setupFab
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import com.quarilix.drive.feature.tax_estimator.TaxEstimationsAdapter
import com.quarilix.drive.data.source.earnings.EarningsRepository
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRepository
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.databinding.FragmentEstimatedTaxesBinding
import javax.inject.Inject

class EstimatedTaxesFragment : BaseFragment(), YearSelectable {
    val binding by viewBinding(FragmentEstimatedTaxesBinding::bind)

    @Inject
    lateinit var taxEstimatorRepository: TaxEstimatorRepository
    @Inject
    lateinit var earningsRepository: EarningsRepository
    @Inject
    lateinit var homeSummaryRepository: HomeSummaryRepository
    @Inject
    lateinit var userEventsManager: UserEventsManager
    @Inject
    lateinit var strideOptimizelyManager: StrideOptimizelyManager

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    /**
     * Scoped to the activity, so the selected year is shared with anything else in the activity
     * that uses this view model, not just this fragment.
     */
    private val yearSelectionViewModel: YearSelectionViewModel by activityViewModel()
    private val viewModel: EstimatedTaxesViewModel by fragmentViewModel()

    private lateinit var taxEstimationsAdapter: TaxEstimationsAdapter

    override val layoutId: Int
        get() = R.layout.fragment_estimated_taxes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping an item navigates only when it has links. The summary route then reads start
        // with !!, so any item that has links is expected to carry a start value.
        taxEstimationsAdapter = TaxEstimationsAdapter(object : ItemListener<TaxEstimation> {
            override fun onClick(data: TaxEstimation) {
                if (data.links != null) {
                    navigateToEstimatedTaxesSummary(data)
                }
            }
        }, binding.estimatedTaxesFab)

        binding.estimatedTaxesRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = taxEstimationsAdapter
        }

        // The year is read from the year selection view model at refresh time, so a pull always
        // reloads the year currently selected rather than one cached in this fragment.
        binding.estimatedTaxesSwipeRefreshLayout.setup {
            withState(yearSelectionViewModel) { state ->
                viewModel.refresh(state.selectedYear)
            }
        }

        setupFab(binding.estimatedTaxesFab) { onFabSelection(it) }

        subscribeToViewModels()

        // Another screen posting a fragment result under the key "DEDUCTION" opens add-expense
        // here; the result bundle's contents are ignored.
        setFragmentResultListener("DEDUCTION") { _, _ ->
            navigateToAddAnExpense()
        }

        userEventsManager.onViewScreen(AnalyticsManager.Screen.ESTIMATED_TAXES)
    }

    /**
     * Only updates the shared selection. The actual reload and toolbar title change happen in the
     * selectedYear subscription set up in subscribeToViewModels.
     */
    override fun onYearSelected(year: Int) {
        yearSelectionViewModel.selectYear(year)
        userEventsManager.onYearDataFilter(year.toString())
    }

    /**
     * Hands the currently selected year to the activity's selector, presumably so it can open on
     * that year.
     */
    override fun openYearSelector() {
        containingActivity.openYearSelector(withState(yearSelectionViewModel) { state ->
            state.selectedYear
        })
    }

    override fun setupComponent() {
        DaggerEstimatedTaxesComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    private fun navigateToAddAnExpense() {
        navigate(R.id.action_estimated_taxes_to_add_expense)
    }

    private fun navigateToAddIncome() {
        navigate(R.id.action_estimated_taxes_to_add_earning)
    }

    private fun navigateToAddMileage() {
        findNavController().navigate(EstimatedTaxesFragmentDirections.actionEstimatedTaxesToMileage())
    }

    private fun navigateToEstimatedTaxesSummary(taxEstimation: TaxEstimation) {
        // The weekly summary destination is keyed by the time value of the estimation's start.
        findNavController().navigate(
            EstimatedTaxesFragmentDirections.actionEstimatedTaxesToWeeklySummary(
                taxEstimation.start!!.time
            )
        )
    }

    private fun navigateToHomeWithDriveRequest(driveRequest: String) {
        findNavController().navigate(EstimatedTaxesFragmentDirections.returnToEnterpriseMain(driveRequest))
    }

    /**
     * The two drive actions go back to the main screen with a request string, and the three add
     * actions open their own screens. Any other FabAction is silently ignored.
     */
    private fun onFabSelection(fabAction: FabAction) {
        when (fabAction) {
            FabAction.RECORD_A_DRIVE -> navigateToHomeWithDriveRequest("record_drive_requested")
            FabAction.DRIVE_IN_PROGRESS -> navigateToHomeWithDriveRequest("drive_in_progress_requested")
            FabAction.ADD_EXPENSE -> navigateToAddAnExpense()
            FabAction.ADD_INCOME -> navigateToAddIncome()
            FabAction.ADD_MILEAGE -> navigateToAddMileage()
            else -> Unit
        }
    }

    /**
     * setEstimatedTaxes, showEmptyState and showErrorState each leave exactly one of list, empty
     * panel and error panel visible. The latter two also clear the adapter so stale rows don't
     * reappear.
     */
    private fun setEstimatedTaxes(taxEstimations: List<TaxEstimation>) {
        binding.errorState.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
        binding.estimatedTaxesRecyclerview.visibility = View.VISIBLE
        taxEstimationsAdapter.setAllItems(taxEstimations)
    }

    private fun showEmptyState() {
        binding.errorState.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
        binding.estimatedTaxesRecyclerview.visibility = View.GONE
        taxEstimationsAdapter.clear()
    }

    private fun showErrorState() {
        binding.errorState.root.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.GONE
        binding.estimatedTaxesRecyclerview.visibility = View.GONE
        taxEstimationsAdapter.clear()
    }

    private fun subscribeToViewModels() {
        yearSelectionViewModel.selectSubscribe(YearSelectionState::selectedYear) { year ->
            viewModel.refresh(year)
            // The toolbar title uses the same string resource as the header, formatted with the
            // selected year.
            activityViewModel.setToolbarTitle(getString(R.string.year_estimated_taxes, year), true)
        }

        viewModel.selectSubscribe(EstimatedTaxesState::year) { year ->
            binding.yearEstimatedTaxes.text = getString(R.string.year_estimated_taxes, year)
        }

        viewModel.selectSubscribe(EstimatedTaxesState::totalAmount) { totalValue ->
            binding.totalValue.text = totalValue.toString()
        }

        // hasError wins over content. For example, hasError true with three estimations still
        // shows the error panel, while hasError false with an empty list shows the empty panel.
        viewModel.selectSubscribe(
            EstimatedTaxesState::taxEstimationList,
            EstimatedTaxesState::hasError
        ) { taxEstimations, error ->
            when {
                error -> showErrorState()
                taxEstimations.isEmpty() -> showEmptyState()
                else -> setEstimatedTaxes(taxEstimations)
            }
        }

        // Mirrors the view model's refreshing flag onto the spinner, which is what stops it after
        // a pull-to-refresh completes.
        viewModel.selectSubscribe(EstimatedTaxesState::isRefreshing) {
            binding.estimatedTaxesSwipeRefreshLayout.isRefreshing = it
        }
    }
}
