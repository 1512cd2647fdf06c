/*
 * Creates IsResponseValidUseCase instances for Dagger, wrapping a StrideGuideRepository pulled
 * from the injected provider each time get() runs.
 */
package com.quarilix.drive.data.source.strideguide;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsResponseValidUseCase_Factory implements Factory<IsResponseValidUseCase> {
  private final Provider<StrideGuideRepository> strideGuideRepositoryProvider;

  public IsResponseValidUseCase_Factory(
      Provider<StrideGuideRepository> strideGuideRepositoryProvider) {
    this.strideGuideRepositoryProvider = strideGuideRepositoryProvider;
  }

  @Override
  public IsResponseValidUseCase get() {
    // The provider is asked again on every call, so whether use cases share one repository depends
    // on that provider's binding, not on this factory.
    return newInstance(strideGuideRepositoryProvider.get());
  }

  public static IsResponseValidUseCase_Factory create(
      Provider<StrideGuideRepository> strideGuideRepositoryProvider) {
    return new IsResponseValidUseCase_Factory(strideGuideRepositoryProvider);
  }

  public static IsResponseValidUseCase newInstance(StrideGuideRepository strideGuideRepository) {
    return new IsResponseValidUseCase(strideGuideRepository);
  }
}
