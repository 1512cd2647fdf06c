/*
 * Dagger factory that obtains an IrsRemoteDataSource from the module's provideRemoteDataSource
 * method, handing it a TaxApi taken from the injected provider.
 */
package com.quarilix.drive.data.source.irs.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.irs.IrsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IrsRepositoryModule_ProvideRemoteDataSourceFactory
    implements Factory<IrsRemoteDataSource> {
  private final IrsRepositoryModule module;

  private final Provider<TaxApi> apiProvider;

  public IrsRepositoryModule_ProvideRemoteDataSourceFactory(
      IrsRepositoryModule module, Provider<TaxApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IrsRemoteDataSource get() {
    // The API provider is asked on every get() and the module method runs again each time, so this
    // factory caches nothing.
    return provideRemoteDataSource(module, apiProvider.get());
  }

  public static IrsRepositoryModule_ProvideRemoteDataSourceFactory create(
      IrsRepositoryModule module, Provider<TaxApi> apiProvider) {
    return new IrsRepositoryModule_ProvideRemoteDataSourceFactory(module, apiProvider);
  }

  public static IrsRemoteDataSource provideRemoteDataSource(
      IrsRepositoryModule instance, TaxApi api) {
    // A null return from the module method ends in a NullPointerException instead of reaching the
    // code that asked for the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(api));
  }
}
