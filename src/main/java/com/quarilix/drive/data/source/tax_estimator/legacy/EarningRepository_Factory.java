/*
 * Dagger factory for EarningRepository, wrapping whichever EarningRemoteDataSource the provider
 * returns.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningRepository_Factory implements Factory<EarningRepository> {
  private final Provider<EarningRemoteDataSource> remoteDataSourceProvider;

  public EarningRepository_Factory(Provider<EarningRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EarningRepository get() {
    // The repository is always new; whether the data source underneath is shared depends on the
    // provider's binding.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static EarningRepository_Factory create(
      Provider<EarningRemoteDataSource> remoteDataSourceProvider) {
    return new EarningRepository_Factory(remoteDataSourceProvider);
  }

  public static EarningRepository newInstance(EarningRemoteDataSource remoteDataSource) {
    return new EarningRepository(remoteDataSource);
  }
}
