/*
 * Mavericks view model for the add-expense screen. It fills AddExpenseState from the expense
 * repository's category flow and from the bank-link use case, and it forwards category taps to the
 * user events manager. Instances come from the assisted Factory. The companion's injectCallback
 * reaches that Factory through the fragment's viewModelFactory.
 */
package com.quarilix.drive.feature.add_expense

import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import com.quarilix.drive.feature.bank_accounts.IsBankAccountLinkedUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class AddExpenseViewModel @AssistedInject constructor(
    @Assisted initialState: AddExpenseState,
    private val expenseRepository: ExpenseRepository,
    private val isBankAccountLinkedUseCase: IsBankAccountLinkedUseCase,
    private val userEventsManager: UserEventsManager,
) : BaseViewModel<AddExpenseState>(initialState) {

  /**
   * Collects for the life of viewModelScope, and each emission replaces expenseCategoryList.
   * Calling this again starts a second collector.
   */
  fun getDisplayedExpenseCategories() = viewModelScope.launch {
    expenseRepository.getDisplayedCategoriesFlow().collect {
      setState { copy(expenseCategoryList = it) }
    }
  }

  fun maybeDisplayBankLinkingCta() = viewModelScope.launch {
    val result = isBankAccountLinkedUseCase()
    // Any result other than StrideSuccess maps to null.
    val newIsBankAccountLinked = if (result is StrideSuccess) result.result else null
    // A failed lookup keeps the current value
    setState {
      copy(
          isBankAccountLinked = newIsBankAccountLinked ?: isBankAccountLinked
      )
    }
  }

  fun onExpenseCategoryClick(expenseCategory: ExpenseCategory){
    userEventsManager.onSelectExpenseCategory(expenseCategory)
  }


  @AssistedFactory
  interface Factory {
    fun create(initialState: AddExpenseState): AddExpenseViewModel
  }

  companion object :
    BaseViewModelFactory<AddExpenseFragment, AddExpenseViewModel, AddExpenseState>() {
    /**
     * Mavericks passes the owning fragment, whose viewModelFactory builds the view model from the
     * given state.
     */
    override fun injectCallback(state: AddExpenseState): (AddExpenseFragment) -> AddExpenseViewModel =
      {
        it.viewModelFactory.create(state)
      }
  }
}
