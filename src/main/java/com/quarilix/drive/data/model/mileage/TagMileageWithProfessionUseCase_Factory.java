/*
 * Dagger factory that builds a TagMileageWithProfessionUseCase around a MileageRepository, reading
 * the repository from its Provider on each get() call.
 */
package com.quarilix.drive.data.model.mileage;

import com.quarilix.drive.data.source.mileage.legacy.MileageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagMileageWithProfessionUseCase_Factory implements Factory<TagMileageWithProfessionUseCase> {
  private final Provider<MileageRepository> mileageRepositoryProvider;

  public TagMileageWithProfessionUseCase_Factory(
      Provider<MileageRepository> mileageRepositoryProvider) {
    this.mileageRepositoryProvider = mileageRepositoryProvider;
  }

  @Override
  public TagMileageWithProfessionUseCase get() {
    // Each call creates a new use case. Whether the repository is shared depends on how its
    // Provider is scoped.
    return newInstance(mileageRepositoryProvider.get());
  }

  public static TagMileageWithProfessionUseCase_Factory create(
      Provider<MileageRepository> mileageRepositoryProvider) {
    return new TagMileageWithProfessionUseCase_Factory(mileageRepositoryProvider);
  }

  /**
   * get() uses this, and it can be called directly when a repository is already at hand, bypassing
   * the Provider.
   */
  public static TagMileageWithProfessionUseCase newInstance(MileageRepository mileageRepository) {
    return new TagMileageWithProfessionUseCase(mileageRepository);
  }
}
