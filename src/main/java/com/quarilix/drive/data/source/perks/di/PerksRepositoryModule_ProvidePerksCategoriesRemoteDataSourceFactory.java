/*
 * Builds the remote data source for perks categories around an API client. get() resolves the
 * client through its provider and hands it to the module's provider method. The static helper does
 * the same for a caller that already has the client. A null result from the module is rejected
 * with an error rather than returned.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.api.EnterpriseApi;
import com.quarilix.drive.data.source.perks.PerksCategoriesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksCategoriesRemoteDataSourceFactory implements Factory<PerksCategoriesRemoteDataSource> {
  private final PerksRepositoryModule module;

  /**
   * Read on each get(), not at construction, so the client is obtained only when a data source is
   * requested.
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
      PerksRepositoryModule instance, EnterpriseApi api) {
    // A NullPointerException here means the module returned null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePerksCategoriesRemoteDataSource(api));
  }
}
