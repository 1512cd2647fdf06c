/*
 * Dagger factory for EarningRemoteDataSource that holds a TaxApi provider. Each get call asks the
 * provider for a TaxApi and constructs a new data source with it through newInstance.
 */
package com.quarilix.drive.data.source.tax_estimator;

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
    return newInstance(taxApiProvider.get());
  }

  public static EarningRemoteDataSource_Factory create(Provider<TaxApi> taxApiProvider) {
    return new EarningRemoteDataSource_Factory(taxApiProvider);
  }

  /**
   * Lets callers that already hold a TaxApi build the data source without going through a
   * provider.
   */
  public static EarningRemoteDataSource newInstance(TaxApi taxApi) {
    return new EarningRemoteDataSource(taxApi);
  }
}
