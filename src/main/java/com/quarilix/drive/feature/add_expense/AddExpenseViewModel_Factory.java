/*
 * Creates AddExpenseViewModel instances that combine one caller-supplied value, the initial
 * AddExpenseState, with three dependencies drawn from stored providers. get fetches the expense
 * repository, the bank-link use case and the user events manager, then passes them with the state
 * to newInstance, which calls the constructor.
 */
package com.quarilix.drive.feature.add_expense;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.feature.bank_accounts.IsBankAccountLinkedUseCase;

import javax.inject.Provider;

public final class AddExpenseViewModel_Factory {
  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  private final Provider<IsBankAccountLinkedUseCase> isBankAccountLinkedUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public AddExpenseViewModel_Factory(Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<IsBankAccountLinkedUseCase> isBankAccountLinkedUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.expenseRepositoryProvider = expenseRepositoryProvider;
    this.isBankAccountLinkedUseCaseProvider = isBankAccountLinkedUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  public static AddExpenseViewModel_Factory create(
      Provider<ExpenseRepository> expenseRepositoryProvider,
      Provider<IsBankAccountLinkedUseCase> isBankAccountLinkedUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new AddExpenseViewModel_Factory(expenseRepositoryProvider, isBankAccountLinkedUseCaseProvider, userEventsManagerProvider);
  }

  /**
   * Takes every argument explicitly, so callers that already hold the dependencies can skip the
   * providers.
   */
  public static AddExpenseViewModel newInstance(AddExpenseState initialState,
      ExpenseRepository expenseRepository,
      IsBankAccountLinkedUseCase isBankAccountLinkedUseCase,
      UserEventsManager userEventsManager) {
    return new AddExpenseViewModel(initialState, expenseRepository, isBankAccountLinkedUseCase, userEventsManager);
  }

  /**
   * Providers are queried on every call and the state is not kept, so two calls with the same
   * state yield two separate view models.
   */
  public AddExpenseViewModel get(AddExpenseState initialState) {
    return newInstance(initialState, expenseRepositoryProvider.get(), isBankAccountLinkedUseCaseProvider.get(), userEventsManagerProvider.get());
  }
}
