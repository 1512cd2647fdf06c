/*
 * Dagger factory that builds an IrsRemoteDataSource from a TaxApi taken from its provider.
 */
package com.quarilix.drive.data.source.irs;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IrsRemoteDataSource_Factory implements Factory<IrsRemoteDataSource> {
  private final Provider<TaxApi> apiProvider;

  public IrsRemoteDataSource_Factory(Provider<TaxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IrsRemoteDataSource get() {
    // The provider is asked on every call and a new data source is made each time, so this factory
    // keeps no instance.
    return newInstance(apiProvider.get());
  }

  public static IrsRemoteDataSource_Factory create(Provider<TaxApi> apiProvider) {
    return new IrsRemoteDataSource_Factory(apiProvider);
  }

  public static IrsRemoteDataSource newInstance(TaxApi api) {
    return new IrsRemoteDataSource(api);
  }
}
