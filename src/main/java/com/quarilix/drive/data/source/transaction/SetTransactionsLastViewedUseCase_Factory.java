/*
 * Produces SetTransactionsLastViewedUseCase objects by combining an FtuxLegacyRepository and a
 * DispatcherProvider taken from Dagger providers. create wraps the two providers, and get resolves
 * them at call time. get then delegates construction to newInstance, which holds the only
 * constructor call.
 */
package com.quarilix.drive.data.source.transaction;

import com.quarilix.drive.common.coroutines.DispatcherProvider;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTransactionsLastViewedUseCase_Factory implements Factory<SetTransactionsLastViewedUseCase> {
  /**
   * Held as a provider rather than a value, so resolution is deferred until get runs and happens
   * once per get call.
   */
  private final Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Nothing is cached here, so two calls to get build two distinct use case objects.
   */
  @Override
  public SetTransactionsLastViewedUseCase get() {
    return newInstance(ftuxLegacyRepositoryProvider.get(), dispatcherProvider.get());
  }

  public SetTransactionsLastViewedUseCase_Factory(
      Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.ftuxLegacyRepositoryProvider = ftuxLegacyRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static SetTransactionsLastViewedUseCase_Factory create(
      Provider<FtuxLegacyRepository> ftuxLegacyRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SetTransactionsLastViewedUseCase_Factory(ftuxLegacyRepositoryProvider, dispatcherProvider);
  }

  /**
   * Parameters are passed to the constructor by position. A change to the use case's constructor
   * signature must be mirrored here and in get.
   */
  public static SetTransactionsLastViewedUseCase newInstance(FtuxLegacyRepository ftuxLegacyRepository,
      DispatcherProvider dispatcherProvider) {
    return new SetTransactionsLastViewedUseCase(ftuxLegacyRepository, dispatcherProvider);
  }
}
