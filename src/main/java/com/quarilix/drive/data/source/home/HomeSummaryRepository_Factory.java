/*
 * Assembles a HomeSummaryRepository from three layers: an in-memory store keyed by TaxYear that
 * holds HomeSummary values, a persistent data source and a remote data source. get pulls one
 * instance of each from its provider. It then hands them, in that order, to the repository
 * constructor through the static newInstance.
 */
package com.quarilix.drive.data.source.home;

import com.quarilix.drive.data.model.home.HomeSummary;
import com.quarilix.drive.data.model.tax.TaxYear;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSummaryRepository_Factory implements Factory<HomeSummaryRepository> {
  /**
   * Provider for the in-memory layer; its TaxYear key and HomeSummary value types must match the
   * repository constructor's first parameter.
   */
  private final Provider<InMemoryDataSource<TaxYear, HomeSummary>> inMemoryDataSourceProvider;

  private final Provider<HomeSummaryPersistentDataSource> persistentDataSourceProvider;

  private final Provider<HomeSummaryRemoteDataSource> remoteDataSourceProvider;

  public HomeSummaryRepository_Factory(
      Provider<InMemoryDataSource<TaxYear, HomeSummary>> inMemoryDataSourceProvider,
      Provider<HomeSummaryPersistentDataSource> persistentDataSourceProvider,
      Provider<HomeSummaryRemoteDataSource> remoteDataSourceProvider) {
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HomeSummaryRepository get() {
    // Providers are called in the order in-memory, persistent, remote, matching the constructor
    // parameters, and a new repository is built on every call.
    return newInstance(inMemoryDataSourceProvider.get(), persistentDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static HomeSummaryRepository_Factory create(
      Provider<InMemoryDataSource<TaxYear, HomeSummary>> inMemoryDataSourceProvider,
      Provider<HomeSummaryPersistentDataSource> persistentDataSourceProvider,
      Provider<HomeSummaryRemoteDataSource> remoteDataSourceProvider) {
    return new HomeSummaryRepository_Factory(inMemoryDataSourceProvider, persistentDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static entry point that skips the providers when the three layers are already available.
   */
  public static HomeSummaryRepository newInstance(
      InMemoryDataSource<TaxYear, HomeSummary> inMemoryDataSource,
      HomeSummaryPersistentDataSource persistentDataSource,
      HomeSummaryRemoteDataSource remoteDataSource) {
    return new HomeSummaryRepository(inMemoryDataSource, persistentDataSource, remoteDataSource);
  }
}
