/*
 * Dagger factory that builds a BankingRepository around a BankingRemoteDataSource, whose provider
 * is asked each time get() runs.
 */
package com.quarilix.drive.data.source.banking;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingRepository_Factory implements Factory<BankingRepository> {
  private final Provider<BankingRemoteDataSource> remoteDataSourceProvider;

  public BankingRepository_Factory(Provider<BankingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BankingRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Only stores the provider; nothing is fetched from it until get() is called.
  public static BankingRepository_Factory create(
      Provider<BankingRemoteDataSource> remoteDataSourceProvider) {
    return new BankingRepository_Factory(remoteDataSourceProvider);
  }

  // Used when the data source is already at hand; it skips the provider entirely.
  public static BankingRepository newInstance(BankingRemoteDataSource remoteDataSource) {
    return new BankingRepository(remoteDataSource);
  }
}
