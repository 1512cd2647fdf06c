/*
 * Dagger factory for TaxEstimatorRepository. It depends on a provider of
 * TaxEstimatorRemoteDataSource, asked for an instance on each get call. That instance is passed to
 * newInstance, which builds a new repository around it every time.
 */
package com.quarilix.drive.data.source.tax_estimator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxEstimatorRepository_Factory implements Factory<TaxEstimatorRepository> {
  private final Provider<TaxEstimatorRemoteDataSource> remoteDataSourceProvider;

  public TaxEstimatorRepository_Factory(
      Provider<TaxEstimatorRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TaxEstimatorRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TaxEstimatorRepository_Factory create(
      Provider<TaxEstimatorRemoteDataSource> remoteDataSourceProvider) {
    return new TaxEstimatorRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static construction path shared by get and by callers that already hold the remote data
   * source.
   */
  public static TaxEstimatorRepository newInstance(
      TaxEstimatorRemoteDataSource remoteDataSource) {
    return new TaxEstimatorRepository(remoteDataSource);
  }
}
