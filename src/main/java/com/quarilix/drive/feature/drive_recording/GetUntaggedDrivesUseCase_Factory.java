/*
 * Supplies GetUntaggedDrivesUseCase objects. get resolves the mileage repository and the
 * single-job tagging use case from their providers and passes them to the constructor through
 * newInstance. This factory caches nothing, so each get call creates a new use case, while its two
 * dependencies are only as shared as their own providers make them.
 */
package com.quarilix.drive.feature.drive_recording;

import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;
import com.quarilix.drive.feature.jobs.TagMileageWithSingleJobIfPossibleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUntaggedDrivesUseCase_Factory implements Factory<GetUntaggedDrivesUseCase> {
  private final Provider<MileageRepository> mileageRepositoryProvider;

  private final Provider<TagMileageWithSingleJobIfPossibleUseCase> tagMileageWithSingleJobIfPossibleUseCaseProvider;

  public GetUntaggedDrivesUseCase_Factory(Provider<MileageRepository> mileageRepositoryProvider,
      Provider<TagMileageWithSingleJobIfPossibleUseCase> tagMileageWithSingleJobIfPossibleUseCaseProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
    this.tagMileageWithSingleJobIfPossibleUseCaseProvider = tagMileageWithSingleJobIfPossibleUseCaseProvider;
  }

  /**
   * Resolves both providers on each call, in constructor-argument order, so any provider that
   * builds new objects yields fresh dependencies per use case.
   */
  @Override
  public GetUntaggedDrivesUseCase get() {
    return newInstance(mileageRepositoryProvider.get(), tagMileageWithSingleJobIfPossibleUseCaseProvider.get());
  }

  public static GetUntaggedDrivesUseCase_Factory create(
      Provider<MileageRepository> mileageRepositoryProvider,
      Provider<TagMileageWithSingleJobIfPossibleUseCase> tagMileageWithSingleJobIfPossibleUseCaseProvider) {
    return new GetUntaggedDrivesUseCase_Factory(mileageRepositoryProvider, tagMileageWithSingleJobIfPossibleUseCaseProvider);
  }

  /**
   * Static entry point that builds the use case from explicit instances without touching any
   * provider.
   */
  public static GetUntaggedDrivesUseCase newInstance(MileageRepository mileageRepository,
      TagMileageWithSingleJobIfPossibleUseCase tagMileageWithSingleJobIfPossibleUseCase) {
    return new GetUntaggedDrivesUseCase(mileageRepository, tagMileageWithSingleJobIfPossibleUseCase);
  }
}
