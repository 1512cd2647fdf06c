/*
 * Assembles the perks-categories repository from three data sources: an in-memory one keyed by
 * category requests, a persistent one and a remote one. get() pulls one instance from each
 * provider and passes all three to the module, which returns the repository under the declared
 * type DealCategoriesRepository. The static helper takes ready-made sources for callers that
 * already hold them. A null from the module raises an error immediately, so consumers never
 * receive a null repository.
 */
package com.quarilix.drive.data.source.perks.di;

import com.quarilix.drive.data.model.perks.PerksCategoriesRequest;
import com.quarilix.drive.data.model.perks.PerksCategoriesResponse;
import com.quarilix.drive.data.source.InMemoryDataSource;
import com.quarilix.drive.data.source.perks.DealCategoriesRepository;
import com.quarilix.drive.data.source.perks.PerksCategoriesPersistentDataSource;
import com.quarilix.drive.data.source.perks.PerksCategoriesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory implements Factory<DealCategoriesRepository> {
  private final PerksRepositoryModule module;

  /**
   * Has the same type, InMemoryDataSource of category request and response, that the category
   * in-memory factory supplies.
   */
  private final Provider<InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>> inMemoryDataSourceProvider;

  private final Provider<PerksCategoriesPersistentDataSource> persistentDataSourceProvider;

  private final Provider<PerksCategoriesRemoteDataSource> remoteDataSourceProvider;

  public PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory(
      PerksRepositoryModule module,
      Provider<InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>> inMemoryDataSourceProvider,
      Provider<PerksCategoriesPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksCategoriesRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DealCategoriesRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order in-memory,
    // persistent, remote. An exception from an earlier provider stops the later ones from being
    // called.
    return providePerksCategoriesRepository(module, inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory create(
      PerksRepositoryModule module,
      Provider<InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>> inMemoryDataSourceProvider,
      Provider<PerksCategoriesPersistentDataSource> persistentDataSourceProvider,
      Provider<PerksCategoriesRemoteDataSource> remoteDataSourceProvider) {
    return new PerksRepositoryModule_ProvidePerksCategoriesRepositoryFactory(module, inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static DealCategoriesRepository providePerksCategoriesRepository(
      PerksRepositoryModule instance,
      InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse> inMemoryDataSource,
      PerksCategoriesPersistentDataSource persistentDataSource,
      PerksCategoriesRemoteDataSource remoteDataSource) {
    // The sources are passed in the module method's parameter order. A NullPointerException is
    // thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePerksCategoriesRepository(inMemoryDataSource, persistentDataSource, remoteDataSource));
  }
}
