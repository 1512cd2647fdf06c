/*
 * Supplies an in-memory cache for deals lookups, keyed by DealsRequest and holding DealsResponse,
 * by calling the module's no-argument method. It takes no other dependency, so the module is its
 * only state.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.model.deals.DealsRequest;
import com.quarilix.drive.data.model.deals.DealsResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory implements Factory<InMemoryDataSource<DealsRequest, DealsResponse>> {
  private final PerksRepositoryModule module;

  public PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory(PerksRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<DealsRequest, DealsResponse> get() {
    return providePerksInMemoryDataSource(module);
  }

  public static PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory create(
      PerksRepositoryModule module) {
    return new PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory(module);
  }

  public static InMemoryDataSource<DealsRequest, DealsResponse> providePerksInMemoryDataSource(
      PerksRepositoryModule module) {
    // The result is not stored, so each call asks the module anew. The null check throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePerksInMemoryDataSource());
  }
}
