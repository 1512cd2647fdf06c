/*
 * Dagger factory that builds a MileageRemoteDataSource around a MileageApi taken from its
 * provider.
 */
package com.quarilix.drive.data.source.mileage;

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
    // Each get() resolves the API through the provider and creates a new data source, so instances
    // are not shared unless a caller keeps one.
    return newInstance(mileageApiProvider.get());
  }

  public static MileageRemoteDataSource_Factory create(Provider<MileageApi> mileageApiProvider) {
    return new MileageRemoteDataSource_Factory(mileageApiProvider);
  }

  public static MileageRemoteDataSource newInstance(MileageApi mileageApi) {
    return new MileageRemoteDataSource(mileageApi);
  }
}
