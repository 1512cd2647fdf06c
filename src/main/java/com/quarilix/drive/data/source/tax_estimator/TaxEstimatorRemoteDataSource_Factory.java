/*
 * Dagger factory for TaxEstimatorRemoteDataSource. get fetches a TaxApi from the stored provider
 * each time and hands it to newInstance, so every call yields a separately constructed data
 * source.
 */
package com.quarilix.drive.data.source.tax_estimator;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxEstimatorRemoteDataSource_Factory implements Factory<TaxEstimatorRemoteDataSource> {
  private final Provider<TaxApi> taxApiProvider;

  public TaxEstimatorRemoteDataSource_Factory(Provider<TaxApi> taxApiProvider) {
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public TaxEstimatorRemoteDataSource get() {
    return newInstance(taxApiProvider.get());
  }

  /**
   * create only stores the provider; the TaxApi is first requested when get runs.
   */
  public static TaxEstimatorRemoteDataSource_Factory create(Provider<TaxApi> taxApiProvider) {
    return new TaxEstimatorRemoteDataSource_Factory(taxApiProvider);
  }

  public static TaxEstimatorRemoteDataSource newInstance(TaxApi taxApi) {
    return new TaxEstimatorRemoteDataSource(taxApi);
  }
}
