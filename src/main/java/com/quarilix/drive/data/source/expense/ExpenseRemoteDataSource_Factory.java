/*
 * Dagger factory that builds an ExpenseRemoteDataSource from a GpsApi and a TaxApi. The two
 * providers are held until get() runs; get() then asks each one for its value and passes them to
 * newInstance, GpsApi first, which builds a new data source every time. create wraps the providers
 * in a factory, and newInstance needs no providers at all.
 */
package com.quarilix.drive.data.source.expense;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExpenseRemoteDataSource_Factory implements Factory<ExpenseRemoteDataSource> {
  private final Provider<GpsApi> gpsApiProvider;

  private final Provider<TaxApi> taxApiProvider;

  public ExpenseRemoteDataSource_Factory(Provider<GpsApi> gpsApiProvider,
      Provider<TaxApi> taxApiProvider) {
    this.gpsApiProvider = gpsApiProvider;
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public ExpenseRemoteDataSource get() {
    return newInstance(gpsApiProvider.get(), taxApiProvider.get());
  }

  public static ExpenseRemoteDataSource_Factory create(Provider<GpsApi> gpsApiProvider,
      Provider<TaxApi> taxApiProvider) {
    return new ExpenseRemoteDataSource_Factory(gpsApiProvider, taxApiProvider);
  }

  public static ExpenseRemoteDataSource newInstance(GpsApi gpsApi, TaxApi taxApi) {
    return new ExpenseRemoteDataSource(gpsApi, taxApi);
  }
}
