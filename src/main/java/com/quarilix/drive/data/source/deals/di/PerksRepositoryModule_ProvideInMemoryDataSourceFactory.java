/*
 * Supplies an in-memory cache keyed by DealsCategoriesRequest and holding DealsCategoriesResponse
 * by delegating to the module held in its one field. Both get() and the static
 * provideInMemoryDataSource reach the module through the same null check.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.model.deals.DealsCategoriesRequest;
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerksRepositoryModule_ProvideInMemoryDataSourceFactory implements Factory<InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse>> {
  private final PerksRepositoryModule module;

  public PerksRepositoryModule_ProvideInMemoryDataSourceFactory(PerksRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse> get() {
    // No result is stored here, so each get() asks the module again, and any reuse of one instance
    // has to come from outside this factory.
    return provideInMemoryDataSource(module);
  }

  public static PerksRepositoryModule_ProvideInMemoryDataSourceFactory create(
      PerksRepositoryModule module) {
    return new PerksRepositoryModule_ProvideInMemoryDataSourceFactory(module);
  }

  public static InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse> provideInMemoryDataSource(
      PerksRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInMemoryDataSource());
  }
}
