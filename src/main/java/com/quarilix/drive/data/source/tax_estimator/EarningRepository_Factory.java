/*
 * Dagger factory for EarningRepository. Its only input is a provider of EarningRemoteDataSource,
 * read again on every get call. The resulting data source goes to newInstance, which constructs a
 * new repository each time.
 */
package com.quarilix.drive.data.source.tax_estimator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningRepository_Factory implements Factory<EarningRepository> {
  private final Provider<EarningRemoteDataSource> remoteDataSourceProvider;

  public EarningRepository_Factory(Provider<EarningRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EarningRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static EarningRepository_Factory create(
      Provider<EarningRemoteDataSource> remoteDataSourceProvider) {
    return new EarningRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction used by get, also callable when the remote data source is already in hand.
   */
  public static EarningRepository newInstance(EarningRemoteDataSource remoteDataSource) {
    return new EarningRepository(remoteDataSource);
  }
}
