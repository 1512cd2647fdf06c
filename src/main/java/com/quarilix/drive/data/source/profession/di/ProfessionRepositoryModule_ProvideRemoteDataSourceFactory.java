/*
 * Adapts ProfessionRepositoryModule.provideRemoteDataSource into an injectable factory. Each get
 * resolves the GPS API provider and passes the result to the module method, and a null return is
 * rejected. A new remote source is built on every call.
 */
package com.quarilix.drive.data.source.profession.di;

import com.quarilix.drive.data.api.GpsApi;
import com.quarilix.drive.data.source.profession.legacy.ProfessionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<ProfessionRemoteDataSource> {
  private final ProfessionRepositoryModule module;

  private final Provider<GpsApi> gpsApiProvider;

  public ProfessionRepositoryModule_ProvideRemoteDataSourceFactory(
      ProfessionRepositoryModule module, Provider<GpsApi> gpsApiProvider) {
    this.module = module;
    this.gpsApiProvider = gpsApiProvider;
  }

  @Override
  public ProfessionRemoteDataSource get() {
    return provideRemoteDataSource(module, gpsApiProvider.get());
  }

  public static ProfessionRepositoryModule_ProvideRemoteDataSourceFactory create(
      ProfessionRepositoryModule module, Provider<GpsApi> gpsApiProvider) {
    return new ProfessionRepositoryModule_ProvideRemoteDataSourceFactory(module, gpsApiProvider);
  }

  public static ProfessionRemoteDataSource provideRemoteDataSource(
      ProfessionRepositoryModule instance, GpsApi gpsApi) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(gpsApi));
  }
}
