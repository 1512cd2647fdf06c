/*
 * Supplies TransactionRepository to Dagger. The repository's only dependency is the remote data
 * source, so get resolves that provider and passes the result to newInstance.
 */
package com.quarilix.drive.data.source.transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<TransactionRemoteDataSource> remoteDataSourceProvider;

  /**
   * Each call yields a new repository, because this factory caches no instance.
   */
  @Override
  public TransactionRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public TransactionRepository_Factory(
      Provider<TransactionRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static TransactionRepository_Factory create(
      Provider<TransactionRemoteDataSource> remoteDataSourceProvider) {
    return new TransactionRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Usable directly when a data source is already at hand, bypassing providers.
   */
  public static TransactionRepository newInstance(
      TransactionRemoteDataSource remoteDataSource) {
    return new TransactionRepository(remoteDataSource);
  }
}
