/*
 * Builds GetTransactionsPagingDataUseCase objects for Dagger from two providers, one for
 * TransactionRepository and one for ExpenseRepository. create() wraps the providers in a factory.
 * get() resolves both and hands them to newInstance, which calls the constructor directly and can
 * also be used with repositories in hand and no providers.
 */
package com.quarilix.drive.feature.transactions;

import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository;
import com.quarilix.drive.data.source.transaction.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionsPagingDataUseCase_Factory implements Factory<GetTransactionsPagingDataUseCase> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ExpenseRepository> expenseRepositoryProvider;

  @Override
  public GetTransactionsPagingDataUseCase get() {
    // The transaction repository is resolved before the expense repository, matching the
    // constructor's parameter order. Each get() asks both providers again rather than caching
    // their results.
    return newInstance(transactionRepositoryProvider.get(), expenseRepositoryProvider.get());
  }

  public GetTransactionsPagingDataUseCase_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.expenseRepositoryProvider = expenseRepositoryProvider;
  }

  public static GetTransactionsPagingDataUseCase_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ExpenseRepository> expenseRepositoryProvider) {
    return new GetTransactionsPagingDataUseCase_Factory(transactionRepositoryProvider, expenseRepositoryProvider);
  }

  public static GetTransactionsPagingDataUseCase newInstance(
      TransactionRepository transactionRepository, ExpenseRepository expenseRepository) {
    return new GetTransactionsPagingDataUseCase(transactionRepository, expenseRepository);
  }
}
