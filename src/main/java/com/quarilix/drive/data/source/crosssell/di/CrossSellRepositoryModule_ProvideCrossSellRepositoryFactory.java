/*
 * Produces CrossSellRepository by delegating to
 * CrossSellRepositoryModule.provideCrossSellRepository rather than to the repository constructor.
 * The factory holds the module instance plus providers for the in-memory cache, the persistent
 * source and the remote source. get() resolves the three providers and passes them, together with
 * the module, to the static provideCrossSellRepository, which rejects a null result.
 */
package com.quarilix.drive.data.source.crosssell.di;

import com.quarilix.drive.data.model.home.card.CrossSellCard;
import com.quarilix.drive.data.source.InMemoryDataSource;
import com.quarilix.drive.data.source.crosssell.CrossSellPersistentDataSource;
import com.quarilix.drive.data.source.crosssell.CrossSellRemoteDataSource;
import com.quarilix.drive.data.source.crosssell.CrossSellRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrossSellRepositoryModule_ProvideCrossSellRepositoryFactory implements Factory<CrossSellRepository> {
  /**
   * The module instance whose provideCrossSellRepository method decides how the repository is
   * built. It is kept in a final field and reused for the factory's whole lifetime.
   */
  private final CrossSellRepositoryModule module;

  private final Provider<InMemoryDataSource<Long, CrossSellCard>> inMemoryDataSourceProvider;

  private final Provider<CrossSellPersistentDataSource> persistentDataSourceProvider;

  private final Provider<CrossSellRemoteDataSource> remoteDataSourceProvider;

  public CrossSellRepositoryModule_ProvideCrossSellRepositoryFactory(
      CrossSellRepositoryModule module,
      Provider<InMemoryDataSource<Long, CrossSellCard>> inMemoryDataSourceProvider,
      Provider<CrossSellPersistentDataSource> persistentDataSourceProvider,
      Provider<CrossSellRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CrossSellRepository get() {
    // Dependencies are resolved from their providers on each call, in in-memory, persistent,
    // remote order, before the module method runs.
    return provideCrossSellRepository(module, inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CrossSellRepositoryModule_ProvideCrossSellRepositoryFactory create(
      CrossSellRepositoryModule module,
      Provider<InMemoryDataSource<Long, CrossSellCard>> inMemoryDataSourceProvider,
      Provider<CrossSellPersistentDataSource> persistentDataSourceProvider,
      Provider<CrossSellRemoteDataSource> remoteDataSourceProvider) {
    return new CrossSellRepositoryModule_ProvideCrossSellRepositoryFactory(module, inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static CrossSellRepository provideCrossSellRepository(CrossSellRepositoryModule instance,
      InMemoryDataSource<Long, CrossSellCard> inMemoryDataSource,
      CrossSellPersistentDataSource persistentDataSource,
      CrossSellRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise returns its value unchanged, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCrossSellRepository(inMemoryDataSource, persistentDataSource, remoteDataSource));
  }
}
