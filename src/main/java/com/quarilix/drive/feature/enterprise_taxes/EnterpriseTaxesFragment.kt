/*
 * Shows a vertical list of tax summary cards for the year chosen in an activity-wide year
 * selection, and reloads them on resume, on pull-to-refresh and whenever that year changes. The
 * injected fields are filled by setupComponent. setUpTaxesCards builds the list adapter before any
 * state subscription, because the taxHomeCards subscriber casts that adapter to TaxCardsAdapter.
 * The fragment view model's state drives the cards, the refresh spinner and the error view. Card
 * clicks log an event and then navigate in the app or open an external link.
 */
package com.quarilix.drive.feature.enterprise_taxes

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.setup
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.home.card.BusinessProfitCard
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.model.home.card.EstimatedTaxesCard
import com.quarilix.drive.data.model.home.card.TaxHomeCard
import com.quarilix.drive.data.source.crosssell.CrossSellRepository
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.databinding.FragmentEnterpriseTaxesBinding
import com.quarilix.drive.feature.YearSelectionState
import com.quarilix.drive.feature.YearSelectionViewModel
import com.quarilix.drive.feature.enterprise_taxes.di.DaggerEnterpriseTaxesComponent

import javax.inject.Inject

class EnterpriseTaxesFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_enterprise_taxes

    private val binding by viewBinding(FragmentEnterpriseTaxesBinding::bind)

    private val viewModel: EnterpriseTaxesViewModel by fragmentViewModel()
    /**
     * Scoped to the activity, so other screens of that activity share the selected year; refresh
     * reads the year through withState.
     */
    private val sharedViewModel: YearSelectionViewModel by activityViewModel()

    @Inject
    lateinit var user: User

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var homeSummaryRepository: HomeSummaryRepository

    @Inject
    lateinit var crossSellRepository: CrossSellRepository

    @Inject
    lateinit var userManager: UserManager

    override fun onResume() {
        super.onResume()
        // Reloads the cards each time the screen returns to the foreground, using whatever year is
        // selected then.
        refresh()
    }

    // region View Handling

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the subscriptions below, because the taxHomeCards handler casts the
        // adapter set here.
        setUpTaxesCards()

        binding.enterpriseTaxesRefresh.setup { refresh() }

        viewModel.selectSubscribe(EnterpriseTaxesState::taxHomeCards) { taxes ->
            logger.d("new taxHomeCards: $taxes")
            // Only the first card of each type counts. The taxes-view event is logged only when
            // both a business profit card and an estimated taxes card exist, so a list missing
            // either still reaches the adapter but logs nothing.
            val businessProfit = taxes.filterIsInstance<BusinessProfitCard>().firstOrNull()
            val estimatedTaxes = taxes.filterIsInstance<EstimatedTaxesCard>().firstOrNull()
            if (businessProfit != null && estimatedTaxes != null) {
                userEventsManager.onTaxesView(
                    businessProfit.year,
                    businessProfit.businessProfit,
                    businessProfit.income,
                    businessProfit.deductions,
                    estimatedTaxes.estimatedTaxes,
                )
            }
            (binding.enterpriseTaxesCards.adapter as TaxCardsAdapter).setAllItems(taxes)
        }

        // The spinner mirrors the loading flag, and each time loading ends the card list is shown
        // and the empty-state view is hidden.
        viewModel.selectSubscribe(EnterpriseTaxesState::isLoading) { isLoading ->
            binding.enterpriseTaxesRefresh.isRefreshing = isLoading
            if (!isLoading) {
                // Display results
                displayCardList()
            }
        }

        // A failed request hides the list and reuses the empty-state layout, putting a try-again
        // message in its text view.
        viewModel.asyncSubscribe(EnterpriseTaxesState::request, onFail = {
            displayErrorState()
        })

        // A new year selection reloads the cards for that year; both this path and refresh go
        // through refreshCards.
        sharedViewModel.selectSubscribe(YearSelectionState::selectedYear) { selectedYear ->
            viewModel.refreshCards(selectedYear)
        }
    }

    private fun displayCardList() {
        with(binding) {
            enterpriseTaxesEmptyState.root.isVisible = false
            enterpriseTaxesCards.isVisible = true
        }
    }

    private fun displayErrorState() {
        with(binding) {
            enterpriseTaxesCards.isVisible = false
            enterpriseTaxesEmptyState.noSavingsYet.text =
                getString(R.string.error_message_no_try_again)
            enterpriseTaxesEmptyState.root.isVisible = true
        }
    }

    //endregion

    // region Tax Cards RecyclerView

    private fun setUpTaxesCards() {
        val taxCardsAdapter = TaxCardsAdapter(object : ItemListener<TaxHomeCard> {
            override fun onClick(item: TaxHomeCard) {
                // Card types other than the three handled below do nothing when clicked.
                when (item) {
                    is BusinessProfitCard -> {
                        userEventsManager.onViewAllTransactionsClick()
                        navigate(R.id.action_enterprise_main_to_deductions_income)
                    }
                    is EstimatedTaxesCard -> {
                        userEventsManager.onViewEstimatedTaxesClick()
                        navigate(R.id.action_enterprise_main_to_estimated_taxes)
                    }
                    is CrossSellCard -> {
                        // Cross-sell cards log their title and open their actionUrl outside the
                        // app rather than moving to an in-app destination.
                        userEventsManager.onContentfulCardClicked(item.title)
                        navigateToExternalLink(item.actionUrl)
                    }
                    else -> Unit
                }
            }
        })
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.enterpriseTaxesCards.apply {
            this.layoutManager = layoutManager
            this.adapter = taxCardsAdapter
        }
    }

    //endregion

    override fun setupComponent() {
        // Builds the injection graph from the user component and fills the @Inject fields; those
        // fields must not be read before this runs.
        DaggerEnterpriseTaxesComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    fun refresh() {
        // Reads the year once from the shared state instead of subscribing, so each refresh uses
        // the year selected at that moment.
        withState(sharedViewModel) {
            viewModel.refreshCards(it.selectedYear)
        }
    }
}
