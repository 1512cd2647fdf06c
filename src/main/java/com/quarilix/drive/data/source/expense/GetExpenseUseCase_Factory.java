/*
 * Builds GetExpenseUseCase for dependency injection from an ExpenseRepository taken from its
 * provider. get delegates to the static newInstance, which callers can also use to build the use
 * case with a repository they already hold.
 */
package com.quarilix.drive.data.source.expense;

import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExpenseUseCase_Factory implements Factory<GetExpenseUseCase> {
  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  public GetExpenseUseCase_Factory(Provider<ExpenseRepository> expenseRepositoryProvider) {
    this.expenseRepositoryProvider = expenseRepositoryProvider;
  }

  @Override
  public GetExpenseUseCase get() {
    // Builds a new use case on every call; the repository is whatever the provider returns at that
    // moment.
    return newInstance(expenseRepositoryProvider.get());
  }

  public static GetExpenseUseCase_Factory create(
      Provider<ExpenseRepository> expenseRepositoryProvider) {
    return new GetExpenseUseCase_Factory(expenseRepositoryProvider);
  }

  public static GetExpenseUseCase newInstance(ExpenseRepository expenseRepository) {
    return new GetExpenseUseCase(expenseRepository);
  }
}
