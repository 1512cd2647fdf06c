package com.quarilix.drive.feature.transactions

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.extension.setOnSingleClickListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.common.util.SnackbarUtil
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.databinding.TransactionsFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TransactionsFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: TransactionsViewModel.Factory

    override val layoutId = R.layout.transactions_fragment

    private val binding by viewBinding { TransactionsFragmentBinding.bind(it) }

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    private val viewModel: TransactionsViewModel by fragmentViewModel()

    private var filterMenuItem: MenuItem? = null

    private var seeAllMenuItem: MenuItem? = null

    private var adapter: TransactionsAdapter? = null

    /**
     * Runs on every state change, so one-shot events (error, navigation) are acknowledged back to
     * the view model right after handling to keep them from firing again on the next render.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            super.invalidate()

            binding.filtersAppliedBanner.visibility =
                if (state.isTransactionsFilterEnabled) View.VISIBLE else View.GONE

            // At most one of the two menu items is visible. Both stay null until the menu is
            // inflated, so nothing changes before then.
            seeAllMenuItem?.isVisible = state.visibleMenuItem == TransactionsState.TransactionsMenuItem.SEE_ALL
            filterMenuItem?.isVisible = state.visibleMenuItem == TransactionsState.TransactionsMenuItem.FILTER
            binding.refreshLayout.isRefreshing = state.isLoading

            if (state.shouldShowError) {
                showUnknownError()
                viewModel.errorShown()
            }

            val transactionsPagingData = state.transactionsPagingData
            // Only a loaded result is handed to the adapter; loading or failed states keep
            // whatever the list already shows.
            if (transactionsPagingData is Success) {
                adapter?.submitData(lifecycle, transactionsPagingData.invoke())
            }

            when (state.viewState) {
                TransactionsState.ViewState.LIST -> {
                    binding.transactionsEmptyState.root.visibility = View.GONE
                    binding.transactionsRecyclerview.visibility = View.VISIBLE
                }
                TransactionsState.ViewState.EMPTY -> {
                    // An empty result while limited to unread items means everything has been
                    // reviewed: show the confirmation once and clear the flag, so a later empty
                    // result falls through to the regular empty state.
                    if (state.shouldOnlyShowUnread) {
                        showUpToDate()
                        viewModel.setShouldOnlyShowUnread(false)
                    } else {
                        binding.transactionsRecyclerview.visibility = View.GONE
                        binding.transactionsEmptyState.root.visibility = View.VISIBLE
                        binding.transactionsEmptyState.transactionsEmptyStateDescription.setText(R.string.couldnt_find_transactions)
                        binding.transactionsEmptyState.transactionsEmptyStateHeading.visibility = View.VISIBLE
                    }
                }
                TransactionsState.ViewState.FILTERED_EMPTY -> {
                    binding.transactionsRecyclerview.visibility = View.GONE
                    binding.transactionsEmptyState.root.visibility = View.VISIBLE
                    binding.transactionsEmptyState.transactionsEmptyStateDescription.setText(R.string.no_transactions_matching_filter)
                    binding.transactionsEmptyState.transactionsEmptyStateHeading.visibility = View.GONE
                }
                else -> {}
            }

            state.navigateToExpense?.let {
                navigateToExpense(it)
                viewModel.navigatingToExpense()
            }

            state.navigateToEarning?.let {
                navigateToEarning(it)
                viewModel.navigatingToEarning()
            }
        }
    }

    private fun navigateToEarning(earning: Earning) {
        findNavController().navigate(
            TransactionsFragmentDirections.actionTransactionsToAddEarning(
                earning = earning
            )
        )
    }

    private fun navigateToExpense(expense: Expense) {
        // An expense that already has an id opens its receipt; one without an id must first get a
        // category.
        val expenseId = expense.id
        if (expenseId != null) {
            findNavController().navigate(
                TransactionsFragmentDirections.actionTransactionsToExpenseDeductionReceipt(
                    expenseId
                )
            )
        } else {
            navigate(TransactionsFragmentDirections.actionTransactionsToTransactionCategorySelection(expense))
        }
    }

    private fun displayTransactionFilters() {
        navigate(TransactionsFragmentDirections.actionTransactionsToTransactionsFilters())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the menu item fields stay null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.transactions_menu, menu)

        seeAllMenuItem = menu.findItem(R.id.action_see_all_transactions)
        filterMenuItem = menu.findItem(R.id.action_filter_transactions)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_see_all_transactions -> {
                viewModel.setShouldOnlyShowUnread(false)
                true
            }
            R.id.action_filter_transactions -> {
                displayTransactionFilters()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val returnToMapButton = binding.transactionsEmptyState.illCheckBackLater
        returnToMapButton.setOnSingleClickListener {
            popBackStack()
        }

        // Tapping a row is routed through the view model, which may later set navigateToExpense or
        // navigateToEarning.
        adapter = TransactionsAdapter { transaction ->
            viewModel.reviewTransaction(transaction)
        }

        binding.transactionsRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.transactionsRecyclerview.adapter = adapter
        adapter?.let {
            // collectLatest drops work for an older adapter emission as soon as a newer one
            // arrives, so the view model gets the most recent data.
            lifecycleScope.launch {
                it.transactionsAdapterDataFlow.collectLatest { data ->
                    viewModel.setAdapterData(data)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.setToolbarTitle(getString(R.string.transactions))
        viewModel.onViewScreen()
        // Reloads on every return to the screen, keeping the current unread-only setting.
        viewModel.loadTransactions(withState(viewModel) { state -> state.shouldOnlyShowUnread })
    }

    override fun onPause() {
        super.onPause()
        // Reports the ids seen while visible each time the screen leaves the foreground.
        viewModel.updateTransactionsReviewedState(withState(viewModel) { state -> state.seenTransactionIds })
    }

    private fun showUpToDate() {
        // The activity is null once the fragment is detached; no snackbar is shown then.
        activity?.let { safeActivity ->
            SnackbarUtil.Builder(safeActivity)
                .view(R.id.coordinator_layout)
                .message(R.string.transactions_all_reviewed)
                .build()
                .show()
        }
    }

    /**
     * Fills viewModelFactory; must run before the factory is first used.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
