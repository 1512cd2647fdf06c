/*
 * Makes TransactionCategorySelectionViewModel objects whose TransactionCategorySelectionState
 * comes from the caller, while UserEventsManager and ExpenseRepository come from Dagger providers.
 * It does not implement Factory because the state is only known at call time. get(state) takes the
 * state as an argument, and TransactionCategorySelectionViewModel_Factory_Impl exposes it through
 * TransactionCategorySelectionViewModel.Factory.
 */
package com.quarilix.drive.feature.transactions;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;

import javax.inject.Provider;

public final class TransactionCategorySelectionViewModel_Factory {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  public TransactionCategorySelectionViewModel_Factory(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
  }

  public static TransactionCategorySelectionViewModel_Factory create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider) {
    return new TransactionCategorySelectionViewModel_Factory(userEventsManagerProvider, expenseRepositoryProvider);
  }

  public static TransactionCategorySelectionViewModel newInstance(
      TransactionCategorySelectionState state, UserEventsManager userEventsManager,
      ExpenseRepository expenseRepository) {
    // The arguments go by position, state then events manager then expense repository, so this
    // order must keep matching the view model constructor.
    return new TransactionCategorySelectionViewModel(state, userEventsManager, expenseRepository);
  }

  /**
   * Both providers are resolved on every call and the state is passed through unchanged.
   */
  public TransactionCategorySelectionViewModel get(TransactionCategorySelectionState state) {
    return newInstance(state, userEventsManagerProvider.get(), expenseRepositoryProvider.get());
  }
}
