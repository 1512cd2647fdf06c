/*
 * Supplies MarkReviewedTransactionsUseCase instances to Dagger. Its single TransactionRepository
 * dependency sits behind a provider, so it is resolved only when get runs.
 */
package com.quarilix.drive.data.source.transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkReviewedTransactionsUseCase_Factory implements Factory<MarkReviewedTransactionsUseCase> {
  private final Provider<TransactionRepository> transactionsRepositoryProvider;

  /**
   * Returns a new use case on every call. Repeated calls receive the same repository only if its
   * provider hands back a shared instance.
   */
  @Override
  public MarkReviewedTransactionsUseCase get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public MarkReviewedTransactionsUseCase_Factory(
      Provider<TransactionRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  public static MarkReviewedTransactionsUseCase_Factory create(
      Provider<TransactionRepository> transactionsRepositoryProvider) {
    return new MarkReviewedTransactionsUseCase_Factory(transactionsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a provider.
   */
  public static MarkReviewedTransactionsUseCase newInstance(
      TransactionRepository transactionsRepository) {
    return new MarkReviewedTransactionsUseCase(transactionsRepository);
  }
}
