/*
 * Builds a HomeSummaryRemoteDataSource by passing a TaxApi from the stored provider straight into
 * its constructor.
 */
package com.quarilix.drive.data.source.home;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSummaryRemoteDataSource_Factory implements Factory<HomeSummaryRemoteDataSource> {
  private final Provider<TaxApi> apiProvider;

  public HomeSummaryRemoteDataSource_Factory(Provider<TaxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeSummaryRemoteDataSource get() {
    // Each get call fetches the TaxApi again and returns a fresh data source, since no instance is
    // kept here.
    return newInstance(apiProvider.get());
  }

  public static HomeSummaryRemoteDataSource_Factory create(Provider<TaxApi> apiProvider) {
    return new HomeSummaryRemoteDataSource_Factory(apiProvider);
  }

  public static HomeSummaryRemoteDataSource newInstance(TaxApi api) {
    return new HomeSummaryRemoteDataSource(api);
  }
}
