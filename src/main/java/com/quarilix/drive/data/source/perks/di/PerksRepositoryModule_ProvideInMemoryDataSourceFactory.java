/*
 * Supplies the in-memory data source keyed by perks-category requests and holding category
 * responses by calling the module's provider method. Both get() and the static helper go through
 * that one module call. The result is checked, so a null from the module fails at once instead of
 * reaching consumers.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.model.perks.PerksCategoriesRequest;
import com.quarilix.drive.data.model.perks.PerksCategoriesResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerksRepositoryModule_ProvideInMemoryDataSourceFactory implements Factory<InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>> {
  private final PerksRepositoryModule module;

  public PerksRepositoryModule_ProvideInMemoryDataSourceFactory(PerksRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse> get() {
    // Each call asks the module again, because this factory keeps no earlier result.
    return provideInMemoryDataSource(module);
  }

  public static PerksRepositoryModule_ProvideInMemoryDataSourceFactory create(
      PerksRepositoryModule module) {
    return new PerksRepositoryModule_ProvideInMemoryDataSourceFactory(module);
  }

  public static InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse> provideInMemoryDataSource(
      PerksRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryDataSource());
  }
}
