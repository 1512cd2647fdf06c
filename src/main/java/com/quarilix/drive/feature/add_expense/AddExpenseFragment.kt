package com.quarilix.drive.feature.add_expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.ui.view.bank.BankLinkingCtaModel_
import com.quarilix.drive.common.ui.view.expense.ExpenseCategoryListItemModel_
import com.quarilix.drive.common.ui.view.text.ExpenseCategoryListFooterModel_
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.source.banking.BankingRepository
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import com.quarilix.drive.data.source.user.UserManager
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import com.quarilix.drive.feature.add_expense.add_health_insurance_expense.HealthInsuranceExpensePromptArgs
import com.quarilix.drive.feature.add_expense.add_health_insurance_expense.HealthInsuranceExpensePromptScreen
import com.quarilix.drive.feature.add_expense.di.DaggerAddExpenseComponent
import javax.inject.Inject

class AddExpenseFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: AddExpenseViewModel.Factory

    @Inject
    lateinit var bankingRepository: BankingRepository

    @Inject
    lateinit var expenseRepository: ExpenseRepository

    @Inject
    lateinit var userEventsManager: UserEventsManager

    @Inject
    lateinit var userManager: UserManager

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    private val viewModel: AddExpenseViewModel by fragmentViewModel()

    private lateinit var recyclerView: EpoxyRecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override val layoutId = R.layout.fragment_list_dynamic

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)?.apply {
        // Both views are bound here because onViewCreated reads them right away; they are lateinit
        // and would throw if read earlier.
        recyclerView = findViewById(R.id.recycler_view)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
    }

    override fun onResume() {
        super.onResume()
        // Categories are reloaded every time the screen resumes, including on return from the
        // expense form or bank linking, so the list reflects changes made there.
        viewModel.getDisplayedExpenseCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off for the user, but the layout still shows its spinner while
        // the category request is loading.
        swipeRefreshLayout.isEnabled = false
        (activity as? EnterpriseActivity)?.let {
            activityViewModel.setToolbarTitle(resources.getString(R.string.add_expense))
        }

        subscribeToViewModel()
        // The bank-linking check runs once per view creation, unlike the category reload in
        // onResume.
        viewModel.maybeDisplayBankLinkingCta()
    }

    private fun expenseCategoryItem(controller: EpoxyController, expenseCategory: ExpenseCategory) {
        ExpenseCategoryListItemModel_()
            .id("expense-category-card-${expenseCategory.hashCode()}")
            .apply {
                expenseCategory.androidIconUrl?.let { icon(it) }
                expenseCategory.displayName?.let { name(it) }
            }
            .listener { _ ->
                viewModel.onExpenseCategoryClick(expenseCategory)

                // Category 4 goes through the health insurance prompt instead of the plain expense form
                if (expenseCategory.id != 4) {
                    // The new Expense carries only the chosen category; the form starts with every
                    // other field at its default.
                    navigate(
                        AddExpenseFragmentDirections.actionAddExpenseToExpense(
                            Expense(category = expenseCategory)
                        )
                    )
                } else {
                    navigate(
                        R.id.action_start_health_insurance_expense_prompt,
                        HealthInsuranceExpensePromptArgs(HealthInsuranceExpensePromptScreen.INTRO, expenseCategory)
                    )
                }
            }
            .addTo(controller)
    }

    private fun mileageExpenseItem(controller: EpoxyController) {
        ExpenseCategoryListItemModel_()
            .id("expense-category-card-add-miles-manually")
            .icon(R.drawable.ic_forgot_to_record_trip)
            .name(R.string.add_miles_manually)
            .listener {
                navigate(AddExpenseFragmentDirections.actionAddExpenseToMileage())
            }
            .addTo(controller)
    }

    private fun EpoxyController.renderBankLinkingCta() {
        BankLinkingCtaModel_()
            .id("add-expense-bank-linking-cta")
            .listener {
                findNavController().navigate(
                    AddExpenseFragmentDirections.actionToAddBankAccount(
                        accessSource = AddBankAccountFragment.AccessSource.EXPENSE_CATEGORIES
                    )
                )
            }
            .addTo(this)
        // This runs on every model build that includes the card, so the list jumps back to the top
        // and the card stays in view.
        recyclerView.scrollToPosition(0)
    }

    private fun EpoxyController.renderExpenseCategoryList(expenseCategoryList: List<ExpenseCategory>) {
        expenseCategoryList.forEach { expenseCategoryItem(this, it) }
    }

    private fun EpoxyController.renderExpenseCategoryListFooter() {
        ExpenseCategoryListFooterModel_()
            .id("expense-list-footer-gas-maintenance")
            .title(R.string.gas_and_maintenance_underlined)
            .centered(true)
            .listener {
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.gas_and_maintenance_dialog_title)
                    .setMessage(R.string.gas_and_maintenance_dialog_message)
                    .setPositiveButton(R.string.learn_more) { _, _ ->
                        val link = getString(R.string.gas_and_maintenance_link)
                        navigateToExternalLink(link)
                    }
                    .show()
            }
            .addTo(this)
    }

    override fun setupComponent() {
        DaggerAddExpenseComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    private fun subscribeToViewModel() {
        // The spinner is shown only while the request is Loading, and it stops on success or
        // failure alike.
        viewModel.onEach(AddExpenseState::expenseCategoryRequest) { request ->
            swipeRefreshLayout.isRefreshing = request is Loading
        }
        viewModel.onEach(
            AddExpenseState::isBankAccountLinked,
            AddExpenseState::expenseCategoryList
        ) { isBankAccountLinked, expenseCategoryList ->
            recyclerView.withModels {
                expenseCategoryList.let {
                    if (!isBankAccountLinked) renderBankLinkingCta()
                    renderExpenseCategoryList(expenseCategoryList)
                    renderExpenseCategoryListFooter()
                }
            }
        }
    }
}
