/*
 * Supplies the in-memory data source for perks requests and responses through the module's
 * provider method. It has no other dependencies, so get() and the static helper differ only in
 * whether the module comes from the field or from the caller. A null result from the module raises
 * an error instead of being returned.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.model.perks.PerksRequest;
import com.quarilix.drive.data.model.perks.PerksResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory implements Factory<InMemoryDataSource<PerksRequest, PerksResponse>> {
  private final PerksRepositoryModule module;

  public PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory(
      PerksRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<PerksRequest, PerksResponse> get() {
    // Every call reaches the module again, because this factory stores no previous result.
    return providePerksInMemoryDataSource(module);
  }

  public static PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory create(
      PerksRepositoryModule module) {
    return new PerksRepositoryModule_ProvidePerksInMemoryDataSourceFactory(module);
  }

  public static InMemoryDataSource<PerksRequest, PerksResponse> providePerksInMemoryDataSource(
      PerksRepositoryModule instance) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePerksInMemoryDataSource());
  }
}
