/*
 * Supplies RetrieveBulkMileageUseCase objects for Dagger, each built around a legacy mileage
 * repository taken from the held provider. get creates a fresh use case on every call. The static
 * newInstance does the same from a repository the caller already has.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveBulkMileageUseCase_Factory implements Factory<RetrieveBulkMileageUseCase> {
  private final Provider<LegacyMileageRepository> legacyMileageRepositoryProvider;

  public RetrieveBulkMileageUseCase_Factory(
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider) {
    this.legacyMileageRepositoryProvider = legacyMileageRepositoryProvider;
  }

  @Override
  public RetrieveBulkMileageUseCase get() {
    // The provider is asked again on every call, so whether two use cases share a repository
    // depends on that provider.
    return newInstance(legacyMileageRepositoryProvider.get());
  }

  public static RetrieveBulkMileageUseCase_Factory create(
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider) {
    return new RetrieveBulkMileageUseCase_Factory(legacyMileageRepositoryProvider);
  }

  public static RetrieveBulkMileageUseCase newInstance(
      LegacyMileageRepository legacyMileageRepository) {
    return new RetrieveBulkMileageUseCase(legacyMileageRepository);
  }
}
