/*
 * Builds RefreshBenefitsUseCase objects on demand. The factory keeps a BrazeBenefitsRepository
 * provider, and each get() takes one repository from it and hands it to newInstance for
 * construction.
 */
package com.quarilix.drive.data.source.benefits;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshBenefitsUseCase_Factory implements Factory<RefreshBenefitsUseCase> {
  private final Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider;

  public RefreshBenefitsUseCase_Factory(
      Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider) {
    this.brazeBenefitsRepositoryProvider = brazeBenefitsRepositoryProvider;
  }

  @Override
  public RefreshBenefitsUseCase get() {
    // The repository comes from the provider at call time, so a use case built later gets whatever
    // the provider returns at that point.
    return newInstance(brazeBenefitsRepositoryProvider.get());
  }

  public static RefreshBenefitsUseCase_Factory create(
      Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider) {
    return new RefreshBenefitsUseCase_Factory(brazeBenefitsRepositoryProvider);
  }

  public static RefreshBenefitsUseCase newInstance(
      BrazeBenefitsRepository brazeBenefitsRepository) {
    return new RefreshBenefitsUseCase(brazeBenefitsRepository);
  }
}
