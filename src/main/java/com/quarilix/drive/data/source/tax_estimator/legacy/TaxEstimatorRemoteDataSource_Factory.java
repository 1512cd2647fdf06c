/*
 * Dagger factory that builds a TaxEstimatorRemoteDataSource straight from a TaxApi provider,
 * without going through TaxEstimatorRepositoryModule.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxEstimatorRemoteDataSource_Factory
    implements Factory<TaxEstimatorRemoteDataSource> {
  private final Provider<TaxApi> taxApiProvider;

  public TaxEstimatorRemoteDataSource_Factory(Provider<TaxApi> taxApiProvider) {
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public TaxEstimatorRemoteDataSource get() {
    // The API is whatever the provider binding supplies; unlike the module path, no qualifier is
    // applied here.
    return newInstance(taxApiProvider.get());
  }

  public static TaxEstimatorRemoteDataSource_Factory create(Provider<TaxApi> taxApiProvider) {
    return new TaxEstimatorRemoteDataSource_Factory(taxApiProvider);
  }

  public static TaxEstimatorRemoteDataSource newInstance(TaxApi taxApi) {
    return new TaxEstimatorRemoteDataSource(taxApi);
  }
}
