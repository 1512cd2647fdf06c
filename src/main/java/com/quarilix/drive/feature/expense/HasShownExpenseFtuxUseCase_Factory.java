/*
 * Supplies HasShownExpenseFtuxUseCase objects built from a FtuxLegacyRepository. create only
 * stores the provider, so nothing is resolved until get() runs. Each get() resolves the repository
 * again and builds a new use case through newInstance.
 */
package com.quarilix.drive.feature.expense;

import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasShownExpenseFtuxUseCase_Factory implements Factory<HasShownExpenseFtuxUseCase> {
  private final Provider<FtuxLegacyRepository> ftuxRepositoryProvider;

  public HasShownExpenseFtuxUseCase_Factory(Provider<FtuxLegacyRepository> ftuxRepositoryProvider) {
    this.ftuxRepositoryProvider = ftuxRepositoryProvider;
  }

  @Override
  public HasShownExpenseFtuxUseCase get() {
    return newInstance(ftuxRepositoryProvider.get());
  }

  public static HasShownExpenseFtuxUseCase_Factory create(Provider<FtuxLegacyRepository> ftuxRepositoryProvider) {
    return new HasShownExpenseFtuxUseCase_Factory(ftuxRepositoryProvider);
  }

  /**
   * Can be used directly when a repository is already at hand, bypassing the provider.
   */
  public static HasShownExpenseFtuxUseCase newInstance(FtuxLegacyRepository ftuxRepository) {
    return new HasShownExpenseFtuxUseCase(ftuxRepository);
  }
}
