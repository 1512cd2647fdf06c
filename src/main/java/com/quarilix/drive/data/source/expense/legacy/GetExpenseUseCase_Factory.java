/*
 * Supplies GetExpenseUseCase objects to Dagger from a single ExpenseRepository provider: get()
 * asks that provider for a repository and passes it to newInstance, which runs the use case
 * constructor.
 */
package com.quarilix.drive.data.source.expense.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExpenseUseCase_Factory implements Factory<GetExpenseUseCase> {
  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  public GetExpenseUseCase_Factory(Provider<ExpenseRepository> expenseRepositoryProvider) {
    this.expenseRepositoryProvider = expenseRepositoryProvider;
  }

  @Override
  public GetExpenseUseCase get() {
    // Each call yields a new use case wrapping whatever repository the provider returns.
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
