/*
 * Creates MileageRemoteDataSource from a MileageApi provider, resolving it on each get(), and
 * newInstance builds one from an API already in hand.
 */
package com.quarilix.drive.data.source.mileage.legacy;

import com.quarilix.drive.data.api.MileageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageRemoteDataSource_Factory implements Factory<MileageRemoteDataSource> {
  private final Provider<MileageApi> mileageApiProvider;

  public MileageRemoteDataSource_Factory(Provider<MileageApi> mileageApiProvider) {
    this.mileageApiProvider = mileageApiProvider;
  }

  @Override
  public MileageRemoteDataSource get() {
    // Each call builds a new data source around whatever API the provider returns.
    return newInstance(mileageApiProvider.get());
  }

  public static MileageRemoteDataSource_Factory create(Provider<MileageApi> mileageApiProvider) {
    return new MileageRemoteDataSource_Factory(mileageApiProvider);
  }

  public static MileageRemoteDataSource newInstance(MileageApi mileageApi) {
    return new MileageRemoteDataSource(mileageApi);
  }
}
