/*
 * Builds the remote source for deal categories around the API client taken from apiProvider,
 * passing that client to the module's method. get() resolves the client on each call and then
 * routes through the static method, which also serves callers that already hold a client.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.source.deals.PerksCategoriesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory implements Factory<PerksCategoriesRemoteDataSource> {
  private final PerksRepositoryModule module;

  /**
   * Held as a Provider so the API client is obtained only when get() runs, not when this factory
   * is built.
   */
  private final Provider<EnterpriseApi> apiProvider;

  public PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory(
      PerksRepositoryModule module, Provider<EnterpriseApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PerksCategoriesRemoteDataSource get() {
    return providePerksCategoriesRemoteDataSource(module, apiProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory create(
      PerksRepositoryModule module, Provider<EnterpriseApi> apiProvider) {
    return new PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory(module, apiProvider);
  }

  public static PerksCategoriesRemoteDataSource providePerksCategoriesRemoteDataSource(
      PerksRepositoryModule module, EnterpriseApi api) {
    // A null from the module fails here with a NullPointerException rather than later, where the
    // source is used.
    return Preconditions.checkNotNullFromProvides(module.providePerksCategoriesRemoteDataSource(api));
  }
}
