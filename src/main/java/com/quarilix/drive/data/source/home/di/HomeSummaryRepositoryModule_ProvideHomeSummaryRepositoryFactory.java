/*
 * Produces a HomeSummaryRepository through HomeSummaryRepositoryModule rather than the repository
 * constructor. It feeds the module's provideHomeSummaryRepository the in-memory
 * TaxYear-to-HomeSummary store, the persistent source and the remote source. get resolves the
 * three providers and defers to the static provideHomeSummaryRepository, which also checks that
 * the module's result is not null. The constructor-based HomeSummaryRepository_Factory takes the
 * same three inputs. This one differs by routing through the module method and checking the
 * result.
 */
package com.quarilix.drive.data.source.home.di;

import com.quarilix.drive.data.model.home.HomeSummary;
import com.quarilix.drive.data.model.tax.TaxYear;
import com.quarilix.drive.data.source.InMemoryDataSource;
import com.quarilix.drive.data.source.home.HomeSummaryPersistentDataSource;
import com.quarilix.drive.data.source.home.HomeSummaryRemoteDataSource;
import com.quarilix.drive.data.source.home.HomeSummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSummaryRepositoryModule_ProvideHomeSummaryRepositoryFactory implements Factory<HomeSummaryRepository> {
  /**
   * Module whose provide method builds the repository; it is held for the life of this factory and
   * passed to each static call.
   */
  private final HomeSummaryRepositoryModule module;

  private final Provider<InMemoryDataSource<TaxYear, HomeSummary>> inMemoryDataSourceProvider;

  private final Provider<HomeSummaryPersistentDataSource> persistentDataSourceProvider;

  private final Provider<HomeSummaryRemoteDataSource> remoteDataSourceProvider;

  public HomeSummaryRepositoryModule_ProvideHomeSummaryRepositoryFactory(
      HomeSummaryRepositoryModule module,
      Provider<InMemoryDataSource<TaxYear, HomeSummary>> inMemoryDataSourceProvider,
      Provider<HomeSummaryPersistentDataSource> persistentDataSourceProvider,
      Provider<HomeSummaryRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HomeSummaryRepository get() {
    // The three providers are called in parameter order on every get, so each call receives
    // whatever instances those providers return at that moment.
    return provideHomeSummaryRepository(module, inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static HomeSummaryRepositoryModule_ProvideHomeSummaryRepositoryFactory create(
      HomeSummaryRepositoryModule module,
      Provider<InMemoryDataSource<TaxYear, HomeSummary>> inMemoryDataSourceProvider,
      Provider<HomeSummaryPersistentDataSource> persistentDataSourceProvider,
      Provider<HomeSummaryRemoteDataSource> remoteDataSourceProvider) {
    return new HomeSummaryRepositoryModule_ProvideHomeSummaryRepositoryFactory(module, inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  public static HomeSummaryRepository provideHomeSummaryRepository(
      HomeSummaryRepositoryModule module,
      InMemoryDataSource<TaxYear, HomeSummary> inMemoryDataSource,
      HomeSummaryPersistentDataSource persistentDataSource,
      HomeSummaryRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideHomeSummaryRepository(inMemoryDataSource, persistentDataSource, remoteDataSource));
  }
}
