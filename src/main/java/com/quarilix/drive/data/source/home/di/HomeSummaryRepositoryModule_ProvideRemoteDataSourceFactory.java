/*
 * Supplies a HomeSummaryRemoteDataSource by handing a TaxApi from its provider to
 * HomeSummaryRepositoryModule's provideRemoteDataSource. get resolves the TaxApi and calls the
 * static provideRemoteDataSource, which can also be used directly when a TaxApi is already at
 * hand.
 */
package com.quarilix.drive.data.source.home.di;

import com.quarilix.drive.data.api.TaxApi;
import com.quarilix.drive.data.source.home.HomeSummaryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSummaryRepositoryModule_ProvideRemoteDataSourceFactory implements Factory<HomeSummaryRemoteDataSource> {
  private final HomeSummaryRepositoryModule module;

  private final Provider<TaxApi> apiProvider;

  public HomeSummaryRepositoryModule_ProvideRemoteDataSourceFactory(
      HomeSummaryRepositoryModule module, Provider<TaxApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeSummaryRemoteDataSource get() {
    // A new TaxApi lookup and module call happen on each get; nothing is cached in this class.
    return provideRemoteDataSource(module, apiProvider.get());
  }

  public static HomeSummaryRepositoryModule_ProvideRemoteDataSourceFactory create(
      HomeSummaryRepositoryModule module, Provider<TaxApi> apiProvider) {
    return new HomeSummaryRepositoryModule_ProvideRemoteDataSourceFactory(module, apiProvider);
  }

  public static HomeSummaryRemoteDataSource provideRemoteDataSource(
      HomeSummaryRepositoryModule module, TaxApi api) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(api));
  }
}
