/*
 * Dagger factory that builds LegacyMileageRemoteDataSource, asking its Provider for a TaxApi on
 * every get call and passing it to newInstance.
 */
package com.quarilix.drive.data.source.mileage;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyMileageRemoteDataSource_Factory implements Factory<LegacyMileageRemoteDataSource> {
  private final Provider<TaxApi> apiProvider;

  public LegacyMileageRemoteDataSource_Factory(Provider<TaxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LegacyMileageRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static LegacyMileageRemoteDataSource_Factory create(Provider<TaxApi> apiProvider) {
    return new LegacyMileageRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Static path that builds the data source straight from an api, without any Provider.
   */
  public static LegacyMileageRemoteDataSource newInstance(TaxApi api) {
    return new LegacyMileageRemoteDataSource(api);
  }
}
