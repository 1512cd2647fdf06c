/*
 * Supplies SaveMileageUseCase objects for Dagger, built from a legacy mileage repository and a
 * user events manager. get reads both providers, repository first, and passes the values to
 * newInstance. No result is cached, so each call yields a new use case.
 */
package com.quarilix.drive.feature.mileage;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMileageUseCase_Factory implements Factory<SaveMileageUseCase> {
  private final Provider<LegacyMileageRepository> legacyMileageRepositoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public SaveMileageUseCase_Factory(
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.legacyMileageRepositoryProvider = legacyMileageRepositoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public SaveMileageUseCase get() {
    // Both providers are read on each call, in constructor-argument order, and their values go to
    // the constructor without any null check here.
    return newInstance(legacyMileageRepositoryProvider.get(), userEventsManagerProvider.get());
  }

  public static SaveMileageUseCase_Factory create(
      Provider<LegacyMileageRepository> legacyMileageRepositoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new SaveMileageUseCase_Factory(legacyMileageRepositoryProvider, userEventsManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static SaveMileageUseCase newInstance(LegacyMileageRepository legacyMileageRepository,
      UserEventsManager userEventsManager) {
    return new SaveMileageUseCase(legacyMileageRepository, userEventsManager);
  }
}
