/*
 * Shows the categories a user can pick for one expense, which arrives through navigation
 * arguments. onViewCreated gives the expense to the view model and starts the category load, and
 * each state change re-runs invalidate. invalidate sets the toolbar title, shows or hides the
 * refresh spinner and fills the list. Tapping a row records that category in the view model. Once
 * the state holds both the expense and a chosen category, the fragment opens the expense screen
 * with a categorized copy, and a failed load shows an error dialog and goes back.
 */
package com.quarilix.drive.feature.transactions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.error.showGeneralErrorDialog
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.view.expense.expenseCategoryListItem
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.databinding.TransactionsCategorySelectionFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionCategorySelectionFragment : BaseFragment() {

	override val layoutId = R.layout.transactions_category_selection_fragment

	private val binding by viewBinding(TransactionsCategorySelectionFragmentBinding::bind)
	private val args: TransactionCategorySelectionFragmentArgs by navArgs()
	private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
	private val viewModel: TransactionCategorySelectionViewModel by fragmentViewModel()

	/**
	 * Filled when setupComponent injects this fragment through the Dagger view component.
	 */
	@Inject
	lateinit var viewModelFactory: TransactionCategorySelectionViewModel.Factory

	override fun setupComponent() {
		DaggerViewComponent.builder()
			.userComponent(userComponent)
			.build()
			.inject(this)
	}

	override fun invalidate(): Unit = withState(viewModel) { state ->
		super.invalidate()
		val expense = state.expense
		val selectedCategory = state.selectedCategory
		val categories = state.expenseCategories


		// The amount is formatted in the device's default currency, so description "Fuel" with
		// amount 12.5 reads "Fuel, $12.50" under a US locale. With no expense, the title is an
		// empty string.
		activityViewModel.setToolbarTitle(expense?.let { "${it.description}, ${NumberFormat.getCurrencyInstance().format(it.amount)}" } ?: "")
		if (selectedCategory != null && expense != null) {
			navigateToExpense(expense, selectedCategory)
		}

		when (categories) {
			is Uninitialized, is Loading -> binding.refreshLayout.isRefreshing = true
			is Success -> {
				binding.refreshLayout.isRefreshing = false
				renderCategories(categories())
			}
			is Fail -> {
				// If the fragment has no context, the dialog is skipped but the back navigation
				// still happens.
				context?.showGeneralErrorDialog()
				popBackStack()
			}
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// The expense is set before the categories are requested, so the title can render while
		// the list loads.
		viewModel.setExpense(args.expense)
		viewModel.onViewScreen()
		lifecycleScope.launch {
			viewModel.getExpenseCategories()
		}
	}

	private fun navigateToExpense(expense: Expense, category: ExpenseCategory) {
		// The copy keeps every other field and sets both the category id and the full category
		// object.
		val categorizedExpense = expense.copy(
			categoryId = category.id,
			expenseCategory = category
		)
		navigate(TransactionCategorySelectionFragmentDirections.actionTransactionCategorySelectionToExpense(categorizedExpense))
	}

	private fun renderCategories(expenseCategories: List<ExpenseCategory>) {
		binding.categoryList.withModels {
			expenseCategories.forEach { category ->
				expenseCategoryListItem {
					// Each row is keyed by its category id.
					id(category.id)
					// A null icon or name leaves that part of the row unset.
					category.androidIconUrl?.let { icon(it) }
					category.displayName?.let { name(it) }
					listener {
						viewModel.selectCategory(category)
					}
				}
			}
		}
	}
}
