/*
 * Dagger factory that builds a ProfessionRemoteDataSource from a GpsApi provider. get reads the
 * provider and calls newInstance, so each call constructs a new data source.
 */
package com.quarilix.drive.data.source.profession;

import com.quarilix.drive.data.api.GpsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfessionRemoteDataSource_Factory implements Factory<ProfessionRemoteDataSource> {
  private final Provider<GpsApi> gpsApiProvider;

  public ProfessionRemoteDataSource_Factory(Provider<GpsApi> gpsApiProvider) {
    this.gpsApiProvider = gpsApiProvider;
  }

  @Override
  public ProfessionRemoteDataSource get() {
    return newInstance(gpsApiProvider.get());
  }

  public static ProfessionRemoteDataSource_Factory create(Provider<GpsApi> gpsApiProvider) {
    return new ProfessionRemoteDataSource_Factory(gpsApiProvider);
  }

  /**
   * Static path used when the GpsApi is already available and no provider lookup is needed.
   */
  public static ProfessionRemoteDataSource newInstance(GpsApi gpsApi) {
    return new ProfessionRemoteDataSource(gpsApi);
  }
}
