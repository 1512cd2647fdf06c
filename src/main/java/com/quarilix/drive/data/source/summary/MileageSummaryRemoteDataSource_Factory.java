/*
 * Dagger factory for MileageSummaryRemoteDataSource. get pulls a TaxApi from the stored provider
 * on every call and passes it to newInstance, which always constructs a fresh data source rather
 * than reusing one.
 */
package com.quarilix.drive.data.source.summary;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageSummaryRemoteDataSource_Factory implements Factory<MileageSummaryRemoteDataSource> {
  private final Provider<TaxApi> taxApiProvider;

  public MileageSummaryRemoteDataSource_Factory(Provider<TaxApi> taxApiProvider) {
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public MileageSummaryRemoteDataSource get() {
    return newInstance(taxApiProvider.get());
  }

  /**
   * create just wraps the provider; nothing is built until get is called.
   */
  public static MileageSummaryRemoteDataSource_Factory create(Provider<TaxApi> taxApiProvider) {
    return new MileageSummaryRemoteDataSource_Factory(taxApiProvider);
  }

  public static MileageSummaryRemoteDataSource newInstance(TaxApi taxApi) {
    return new MileageSummaryRemoteDataSource(taxApi);
  }
}
