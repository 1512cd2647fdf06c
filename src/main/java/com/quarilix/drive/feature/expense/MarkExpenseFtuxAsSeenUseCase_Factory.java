/*
 * Supplies MarkExpenseFtuxAsSeenUseCase objects that need a FtuxLegacyRepository and a
 * DispatcherProvider. Both providers are stored at construction. Each get() resolves them,
 * repository first, and passes both to newInstance, which constructs a new use case.
 */
package com.quarilix.drive.feature.expense;

import com.quarilix.drive.common.coroutines.DispatcherProvider;
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkExpenseFtuxAsSeenUseCase_Factory implements Factory<MarkExpenseFtuxAsSeenUseCase> {
  private final Provider<FtuxLegacyRepository> ftuxRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MarkExpenseFtuxAsSeenUseCase_Factory(Provider<FtuxLegacyRepository> ftuxRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.ftuxRepositoryProvider = ftuxRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarkExpenseFtuxAsSeenUseCase get() {
    // A new use case is built on every call. Whether repository or dispatcher instances are shared
    // depends on how the two providers are scoped, not on this class.
    return newInstance(ftuxRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarkExpenseFtuxAsSeenUseCase_Factory create(Provider<FtuxLegacyRepository> ftuxRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new MarkExpenseFtuxAsSeenUseCase_Factory(ftuxRepositoryProvider, dispatcherProvider);
  }

  public static MarkExpenseFtuxAsSeenUseCase newInstance(FtuxLegacyRepository ftuxRepository, DispatcherProvider dispatcher) {
    return new MarkExpenseFtuxAsSeenUseCase(ftuxRepository, dispatcher);
  }
}
