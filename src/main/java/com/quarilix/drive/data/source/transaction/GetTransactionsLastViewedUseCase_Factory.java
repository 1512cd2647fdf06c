/*
 * Builds GetTransactionsLastViewedUseCase objects for the Dagger graph from two injected
 * providers, one for FtuxLegacyRepository and one for DispatcherProvider. The graph obtains the
 * factory through create, then calls get, which pulls a value from each provider and hands both to
 * newInstance. newInstance can also be called directly with ready-made dependencies, without any
 * providers.
 */
package com.quarilix.drive.data.source.transaction;

import com.quarilix.drive.common.coroutines.DispatcherProvider;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionsLastViewedUseCase_Factory implements Factory<GetTransactionsLastViewedUseCase> {
  private final Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Each call constructs a new use case. Whether the two dependencies are shared across calls
   * depends on the providers' own scoping, not on this factory.
   */
  @Override
  public GetTransactionsLastViewedUseCase get() {
    // The argument order must match the use case constructor: repository first, dispatcher second.
    return newInstance(ftuxLegacyRepositoryProvider.get(), dispatcherProvider.get());
  }

  public GetTransactionsLastViewedUseCase_Factory(
      Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.ftuxLegacyRepositoryProvider = ftuxLegacyRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static GetTransactionsLastViewedUseCase_Factory create(
      Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTransactionsLastViewedUseCase_Factory(ftuxLegacyRepositoryProvider, dispatcherProvider);
  }

  public static GetTransactionsLastViewedUseCase newInstance(FtuxLegacyRepository ftuxLegacyRepository,
      DispatcherProvider dispatcherProvider) {
    return new GetTransactionsLastViewedUseCase(ftuxLegacyRepository, dispatcherProvider);
  }
}
