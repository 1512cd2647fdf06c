/*
 * Dagger factory that creates an EarningRemoteDataSource around a TaxApi taken from its provider.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningRemoteDataSource_Factory implements Factory<EarningRemoteDataSource> {
  private final Provider<TaxApi> taxApiProvider;

  public EarningRemoteDataSource_Factory(Provider<TaxApi> taxApiProvider) {
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public EarningRemoteDataSource get() {
    // Asks the provider for the API on every call and wraps it in a new data source.
    return newInstance(taxApiProvider.get());
  }

  public static EarningRemoteDataSource_Factory create(Provider<TaxApi> taxApiProvider) {
    return new EarningRemoteDataSource_Factory(taxApiProvider);
  }

  public static EarningRemoteDataSource newInstance(TaxApi taxApi) {
    return new EarningRemoteDataSource(taxApi);
  }
}
