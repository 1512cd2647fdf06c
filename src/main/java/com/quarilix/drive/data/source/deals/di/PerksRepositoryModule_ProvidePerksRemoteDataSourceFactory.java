/*
 * Builds the remote deals source around the API client from apiProvider, handing that client to
 * the module's providePerksRemoteDataSource. The static method lets callers skip the factory when
 * they already hold an API client, and it applies the same null check.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.source.deals.PerksRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory implements Factory<PerksRemoteDataSource> {
  private final PerksRepositoryModule module;

  private final Provider<EnterpriseApi> apiProvider;

  public PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory(PerksRepositoryModule module,
      Provider<EnterpriseApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PerksRemoteDataSource get() {
    // The client is fetched on each get(), so building this factory does not obtain the API
    // client.
    return providePerksRemoteDataSource(module, apiProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory create(
      PerksRepositoryModule module, Provider<EnterpriseApi> apiProvider) {
    return new PerksRepositoryModule_ProvidePerksRemoteDataSourceFactory(module, apiProvider);
  }

  public static PerksRemoteDataSource providePerksRemoteDataSource(PerksRepositoryModule module,
      EnterpriseApi api) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providePerksRemoteDataSource(api));
  }
}
