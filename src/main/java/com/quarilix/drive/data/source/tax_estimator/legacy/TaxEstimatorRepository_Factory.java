/*
 * Dagger factory for TaxEstimatorRepository, wrapping a TaxEstimatorRemoteDataSource taken from
 * its provider.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy;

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
    // A new repository is built per call; the data source may come from the module method or the
    // direct factory, depending on the binding behind this provider.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TaxEstimatorRepository_Factory create(
      Provider<TaxEstimatorRemoteDataSource> remoteDataSourceProvider) {
    return new TaxEstimatorRepository_Factory(remoteDataSourceProvider);
  }

  public static TaxEstimatorRepository newInstance(
      TaxEstimatorRemoteDataSource remoteDataSource) {
    return new TaxEstimatorRepository(remoteDataSource);
  }
}
