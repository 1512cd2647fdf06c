/*
 * Assembles the deal-categories repository from three layers: an in-memory cache, the DAO-backed
 * persistent source and the API-backed remote source. Each layer comes from its own provider.
 * get() resolves all three before handing them to the module, so the repository is built only once
 * every layer exists. The static method does the same build for callers that hold the three
 * objects directly, and both paths end in the same null check.
 */
package com.quarilix.drive.data.source.deals.di;

import com.quarilix.drive.data.model.deals.DealsCategoriesRequest;
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;
import com.quarilix.drive.data.source.deals.DealCategoriesRepository;
import com.quarilix.drive.data.source.deals.PerksCategoriesPersistentDataSource;
import com.quarilix.drive.data.source.deals.PerksCategoriesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory implements Factory<DealCategoriesRepository> {
  private final PerksRepositoryModule module;

  /**
   * The type arguments match the cache keyed by DealsCategoriesRequest; the DealsRequest to
   * DealsResponse cache is a different type and cannot be passed here.
   */
  private final Provider<InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse>> inMemoryDataSourceProvider;

  private final Provider<PerksCategoriesPersistentDataSource> persistentDataSourceProvider;

  private final Provider<PerksCategoriesRemoteDataSource> remoteDataSourceProvider;

  public PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory(PerksRepositoryModule module,
      Provider<InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse>> inMemoryDataSourceProvider,
      Provider<PerksCategoriesPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksCategoriesRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DealCategoriesRepository get() {
    // Java evaluates arguments left to right, so the cache is obtained first, then the persistent
    // source, then the remote one. If the persistent provider throws, the remote provider is never
    // called. Each get() resolves all three providers again, and no repository is kept here.
    return providePerksCategoriesRepository(module, inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory create(
      PerksRepositoryModule module,
      Provider<InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse>> inMemoryDataSourceProvider,
      Provider<PerksCategoriesPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksCategoriesRemoteDataSource> remoteDataSourceProvider) {
    return new PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory(module, inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static DealCategoriesRepository providePerksCategoriesRepository(
      PerksRepositoryModule module,
      InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse> inMemoryDataSource,
      PerksCategoriesPersistentDataSource persistentDataSource,
      PerksCategoriesRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException if the module returns null for the repository instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(module.providePerksCategoriesRepository(inMemoryDataSource, persistentDataSource, remoteDataSource));
  }
}
