/*
 * Assembles the perks repository from three sources: an in-memory data source for perks requests,
 * a persistent data source and a remote data source. get() pulls one instance from each provider
 * and passes them to the module, which returns the repository. The static helper takes ready-made
 * sources instead. A null repository from the module raises an error immediately. The structure
 * mirrors the categories repository factory, with the perks request and response types in place of
 * the category ones.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.model.perks.PerksRequest;
import com.quarilix.drive.data.model.perks.PerksResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;
import com.quarilix.drive.data.source.perks.PerksPersistentDataSource;
import com.quarilix.drive.data.source.perks.PerksRemoteDataSource;
import com.quarilix.drive.data.source.perks.PerksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksRepositoryFactory implements Factory<PerksRepository> {
  private final PerksRepositoryModule module;

  /**
   * Differs from the categories cache type only in its request and response types, so the two
   * bindings stay distinct.
   */
  private final Provider<InMemoryDataSource<PerksRequest, PerksResponse>> inMemoryDataSourceProvider;

  private final Provider<PerksPersistentDataSource> persistentDataSourceProvider;

  private final Provider<PerksRemoteDataSource> remoteDataSourceProvider;

  public PerksRepositoryModule_ProvidePerksRepositoryFactory(PerksRepositoryModule module,
      Provider<InMemoryDataSource<PerksRequest, PerksResponse>> inMemoryDataSourceProvider,
      Provider<PerksPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PerksRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in the order in-memory,
    // persistent, remote. An exception from one of them stops the rest.
    return providePerksRepository(module, inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksRepositoryFactory create(
      PerksRepositoryModule module,
      Provider<InMemoryDataSource<PerksRequest, PerksResponse>> inMemoryDataSourceProvider,
      Provider<PerksPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksRemoteDataSource> remoteDataSourceProvider) {
    return new PerksRepositoryModule_ProvidePerksRepositoryFactory(module, inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static PerksRepository providePerksRepository(PerksRepositoryModule instance,
      InMemoryDataSource<PerksRequest, PerksResponse> inMemoryDataSource,
      PerksPersistentDataSource persistentDataSource, PerksRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePerksRepository(inMemoryDataSource, persistentDataSource, remoteDataSource));
  }
}
