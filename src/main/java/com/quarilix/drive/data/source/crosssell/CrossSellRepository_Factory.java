/*
 * Builds CrossSellRepository objects from three layers: an in-memory cache mapping Long keys to
 * CrossSellCard values, a persistent data source and a remote data source. Providers for all three
 * are stored at construction. get() resolves each of them once and then calls the repository
 * constructor through newInstance.
 */
package com.quarilix.drive.data.source.crosssell;

import com.quarilix.drive.data.model.home.card.CrossSellCard;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellRepository_Factory implements Factory<CrossSellRepository> {
  /**
   * Typed as InMemoryDataSource<Long, CrossSellCard>, so the binding that supplies it must match
   * both type arguments exactly.
   */
  private final Provider<InMemoryDataSource<Long, CrossSellCard>> inMemoryDataSourceProvider;

  private final Provider<CrossSellPersistentDataSource> persistentDataSourceProvider;

  private final Provider<CrossSellRemoteDataSource> remoteDataSourceProvider;

  public CrossSellRepository_Factory(
      Provider<InMemoryDataSource<Long, CrossSellCard>> inMemoryDataSourceProvider,
      Provider<CrossSellPersistentDataSource> persistentDataSourceProvider,
      Provider<CrossSellRemoteDataSource> remoteDataSourceProvider) {
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CrossSellRepository get() {
    // Providers are resolved in in-memory, persistent, remote order, the same order the
    // constructor takes them.
    return newInstance(inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CrossSellRepository_Factory create(
      Provider<InMemoryDataSource<Long, CrossSellCard>> inMemoryDataSourceProvider,
      Provider<CrossSellPersistentDataSource> persistentDataSourceProvider,
      Provider<CrossSellRemoteDataSource> remoteDataSourceProvider) {
    return new CrossSellRepository_Factory(inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * A direct path for callers that already hold all three sources.
   */
  public static CrossSellRepository newInstance(
      InMemoryDataSource<Long, CrossSellCard> inMemoryDataSource,
      CrossSellPersistentDataSource persistentDataSource,
      CrossSellRemoteDataSource remoteDataSource) {
    return new CrossSellRepository(inMemoryDataSource, persistentDataSource, remoteDataSource);
  }
}
