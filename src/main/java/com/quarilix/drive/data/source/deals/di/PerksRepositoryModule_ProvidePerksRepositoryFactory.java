/*
 * Assembles the deals repository from three parts: an in-memory cache of DealsRequest to
 * DealsResponse, the DAO-backed persistent source and the API-backed remote source. get() pulls
 * one object from each of the three providers and passes them to the module, which builds the
 * repository. The static method runs the same step for callers that already hold the three parts.
 * Its layout mirrors the category repository factory, but the cache type arguments differ, so the
 * two repositories take separate cache bindings.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.model.deals.DealsRequest;
import com.quarilix.drive.data.model.deals.DealsResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;
import com.quarilix.drive.data.source.deals.DealsRepository;
import com.quarilix.drive.data.source.deals.PerksPersistentDataSource;
import com.quarilix.drive.data.source.deals.PerksRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksRepositoryFactory implements Factory<DealsRepository> {
  private final PerksRepositoryModule module;

  /**
   * Typed on DealsRequest and DealsResponse, which matches the output of the perks in-memory
   * factory rather than the category one.
   */
  private final Provider<InMemoryDataSource<DealsRequest, DealsResponse>> inMemoryDataSourceProvider;

  private final Provider<PerksPersistentDataSource> persistentDataSourceProvider;

  private final Provider<PerksRemoteDataSource> remoteDataSourceProvider;

  public PerksRepositoryModule_ProvidePerksRepositoryFactory(PerksRepositoryModule module,
      Provider<InMemoryDataSource<DealsRequest, DealsResponse>> inMemoryDataSourceProvider,
      Provider<PerksPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DealsRepository get() {
    // Arguments are evaluated left to right: the cache comes first, then the persistent source,
    // then the remote source, and an exception from an earlier provider stops the later ones from
    // being called. Nothing is kept here, so two get() calls resolve all three providers twice and
    // ask the module for two repositories.
    return providePerksRepository(module, inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksRepositoryFactory create(
      PerksRepositoryModule module,
      Provider<InMemoryDataSource<DealsRequest, DealsResponse>> inMemoryDataSourceProvider,
      Provider<PerksPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksRemoteDataSource> remoteDataSourceProvider) {
    return new PerksRepositoryModule_ProvidePerksRepositoryFactory(module, inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static DealsRepository providePerksRepository(PerksRepositoryModule module,
      InMemoryDataSource<DealsRequest, DealsResponse> inMemoryDataSource,
      PerksPersistentDataSource persistentDataSource, PerksRemoteDataSource remoteDataSource) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.providePerksRepository(inMemoryDataSource, persistentDataSource, remoteDataSource));
  }
}
