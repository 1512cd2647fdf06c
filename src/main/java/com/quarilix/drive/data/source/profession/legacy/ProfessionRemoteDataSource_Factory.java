/*
 * Creates ProfessionRemoteDataSource instances for injection from a GPS API provider. Each get
 * resolves the provider and builds a new source, and newInstance allows direct construction when
 * the API is already at hand.
 */
package com.quarilix.drive.data.source.profession.legacy;

import com.quarilix.drive.data.api.GpsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionRemoteDataSource_Factory implements Factory<ProfessionRemoteDataSource> {
  private final Provider<GpsApi> gpsApiProvider;

  public ProfessionRemoteDataSource_Factory(Provider<GpsApi> gpsApiProvider) {
    this.gpsApiProvider = gpsApiProvider;
  }

  @Override
  public ProfessionRemoteDataSource get() {
    // The provider is queried on every call, so whether the API instance is shared depends on its
    // own scoping.
    return newInstance(gpsApiProvider.get());
  }

  public static ProfessionRemoteDataSource_Factory create(Provider<GpsApi> gpsApiProvider) {
    return new ProfessionRemoteDataSource_Factory(gpsApiProvider);
  }

  public static ProfessionRemoteDataSource newInstance(GpsApi gpsApi) {
    return new ProfessionRemoteDataSource(gpsApi);
  }
}
