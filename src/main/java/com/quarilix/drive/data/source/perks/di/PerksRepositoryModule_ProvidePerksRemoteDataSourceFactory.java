/*
 * Builds the perks remote data source around the enterprise API client. get() resolves the client
 * through its provider and hands it to the module's provider method. The static helper serves
 * callers that already have a client. A null from the module is rejected with an error.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.source.perks.PerksRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory implements Factory<PerksRemoteDataSource> {
  private final PerksRepositoryModule module;

  /**
   * Asked for the client only when get() runs, not at construction.
   */
  private final Provider<EnterpriseApi> apiProvider;

  public PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory(PerksRepositoryModule module,
      Provider<EnterpriseApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PerksRemoteDataSource get() {
    return providePerksRemoteDataSource(module, apiProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory create(
      PerksRepositoryModule module, Provider<EnterpriseApi> apiProvider) {
    return new PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory(module, apiProvider);
  }

  public static PerksRemoteDataSource providePerksRemoteDataSource(PerksRepositoryModule instance,
      EnterpriseApi api) {
    // A NullPointerException here means the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePerksRemoteDataSource(api));
  }
}
