/*
 * Builds GetBenefitsUseCase objects from a BrazeBenefitsRepository provider. get() reads the
 * provider once per call and passes the repository to newInstance, which calls the use case
 * constructor.
 */
package com.quarilix.drive.data.source.benefits;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBenefitsUseCase_Factory implements Factory<GetBenefitsUseCase> {
  private final Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider;

  public GetBenefitsUseCase_Factory(
      Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider) {
    this.brazeBenefitsRepositoryProvider = brazeBenefitsRepositoryProvider;
  }

  @Override
  public GetBenefitsUseCase get() {
    return newInstance(brazeBenefitsRepositoryProvider.get());
  }

  public static GetBenefitsUseCase_Factory create(
      Provider<BrazeBenefitsRepository> brazeBenefitsRepositoryProvider) {
    return new GetBenefitsUseCase_Factory(brazeBenefitsRepositoryProvider);
  }

  /**
   * A static path for callers that already have a repository; it skips the provider entirely.
   */
  public static GetBenefitsUseCase newInstance(
      BrazeBenefitsRepository brazeBenefitsRepository) {
    return new GetBenefitsUseCase(brazeBenefitsRepository);
  }
}
