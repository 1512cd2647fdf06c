/*
 * Wraps DeductionRepositoryModule's provider method as a Dagger Factory. Each get() takes a TaxApi
 * from its provider, passes it to the module's method, and checks the result for null.
 */
package com.quarilix.drive.data.source.deduction.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.deduction.DeductionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeductionRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<DeductionRemoteDataSource> {
  private final DeductionRepositoryModule module;

  private final Provider<TaxApi> taxApiProvider;

  public DeductionRepositoryModule_ProvideRemoteDataSourceFactory(
      DeductionRepositoryModule module, Provider<TaxApi> taxApiProvider) {
    this.module = module;
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public DeductionRemoteDataSource get() {
    // taxApiProvider.get() runs on every call rather than in the constructor, so each data source
    // receives whatever TaxApi the provider returns at that moment.
    return provideRemoteDataSource(module, taxApiProvider.get());
  }

  public static DeductionRepositoryModule_ProvideRemoteDataSourceFactory create(
      DeductionRepositoryModule module, Provider<TaxApi> taxApiProvider) {
    return new DeductionRepositoryModule_ProvideRemoteDataSourceFactory(module, taxApiProvider);
  }

  public static DeductionRemoteDataSource provideRemoteDataSource(
      DeductionRepositoryModule instance, TaxApi taxApi) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(taxApi));
  }
}
