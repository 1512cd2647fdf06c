/*
 * Dagger factory that builds an IrsRepository from three providers: an in-memory store mapping
 * Integer keys to TaxYear values, a local data source and a remote data source. get() pulls one
 * value from each provider and passes them to newInstance, which calls the repository constructor.
 * create only wraps the providers and builds nothing yet.
 */
package com.quarilix.drive.data.source.irs;

import com.quarilix.drive.data.model.tax.TaxYear;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IrsRepository_Factory implements Factory<IrsRepository> {
  private final Provider<InMemoryDataSource<Integer, TaxYear>> inMemoryDataSourceProvider;

  private final Provider<IrsLocalDataSource> localDataSourceProvider;

  private final Provider<IrsRemoteDataSource> remoteDataSourceProvider;

  public IrsRepository_Factory(
      Provider<InMemoryDataSource<Integer, TaxYear>> inMemoryDataSourceProvider,
      Provider<IrsLocalDataSource> localDataSourceProvider,
      Provider<IrsRemoteDataSource> remoteDataSourceProvider) {
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public IrsRepository get() {
    // Providers are asked in argument order: in-memory, then local, then remote. Each call builds
    // a new repository, so whether the three parts are shared depends on how their providers are
    // scoped.
    return newInstance(
        inMemoryDataSourceProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static IrsRepository_Factory create(
      Provider<InMemoryDataSource<Integer, TaxYear>> inMemoryDataSourceProvider,
      Provider<IrsLocalDataSource> localDataSourceProvider,
      Provider<IrsRemoteDataSource> remoteDataSourceProvider) {
    return new IrsRepository_Factory(
        inMemoryDataSourceProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static IrsRepository newInstance(
      InMemoryDataSource<Integer, TaxYear> inMemoryDataSource,
      IrsLocalDataSource localDataSource,
      IrsRemoteDataSource remoteDataSource) {
    return new IrsRepository(inMemoryDataSource, localDataSource, remoteDataSource);
  }
}
