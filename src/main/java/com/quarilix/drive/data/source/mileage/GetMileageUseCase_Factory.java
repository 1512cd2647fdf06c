/*
 * Builds a GetMileageUseCase for Dagger. On every get() it takes a MileageRepository from its
 * provider and passes it to the constructor through newInstance.
 */
package com.quarilix.drive.data.source.mileage;

import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMileageUseCase_Factory implements Factory<GetMileageUseCase> {
  private final Provider<MileageRepository> mileageRepositoryProvider;

  public GetMileageUseCase_Factory(Provider<MileageRepository> mileageRepositoryProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
  }

  @Override
  public GetMileageUseCase get() {
    // No instance is cached, so each get() yields a new use case; any sharing of the repository
    // comes from its provider's scope.
    return newInstance(mileageRepositoryProvider.get());
  }

  public static GetMileageUseCase_Factory create(Provider<MileageRepository> mileageRepositoryProvider) {
    return new GetMileageUseCase_Factory(mileageRepositoryProvider);
  }

  public static GetMileageUseCase newInstance(MileageRepository mileageRepository) {
    return new GetMileageUseCase(mileageRepository);
  }
}
