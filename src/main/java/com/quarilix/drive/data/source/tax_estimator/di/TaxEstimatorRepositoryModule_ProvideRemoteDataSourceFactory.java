/*
 * Dagger factory that turns TaxEstimatorRepositoryModule's provideRemoteDataSource method into a
 * Provider. It keeps the module instance and a TaxApi provider and delegates each get() to the
 * module method, so any construction logic stays in the module.
 */
package com.quarilix.drive.data.source.tax_estimator.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.tax_estimator.legacy.TaxEstimatorRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxEstimatorRepositoryModule_ProvideRemoteDataSourceFactory
    implements Factory<TaxEstimatorRemoteDataSource> {
  /**
   * The module instance whose provideRemoteDataSource method performs the actual construction.
   */
  private final TaxEstimatorRepositoryModule module;

  private final Provider<TaxApi> taxApiProvider;

  public TaxEstimatorRepositoryModule_ProvideRemoteDataSourceFactory(
      TaxEstimatorRepositoryModule module, Provider<TaxApi> taxApiProvider) {
    this.module = module;
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public TaxEstimatorRemoteDataSource get() {
    // Resolves the API first, then calls the module, returning a new data source each time.
    return provideRemoteDataSource(module, taxApiProvider.get());
  }

  public static TaxEstimatorRepositoryModule_ProvideRemoteDataSourceFactory create(
      TaxEstimatorRepositoryModule module, Provider<TaxApi> taxApiProvider) {
    return new TaxEstimatorRepositoryModule_ProvideRemoteDataSourceFactory(module, taxApiProvider);
  }

  public static TaxEstimatorRemoteDataSource provideRemoteDataSource(
      TaxEstimatorRepositoryModule instance, TaxApi taxApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(taxApi));
  }
}
