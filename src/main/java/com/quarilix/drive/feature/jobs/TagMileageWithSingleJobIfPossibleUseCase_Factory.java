/*
 * Produces TagMileageWithSingleJobIfPossibleUseCase objects for Dagger from two providers, one for
 * the user's professions use case and one for the mileage tagging use case. get resolves both
 * providers and passes the results to newInstance, which calls the constructor. No instance is
 * cached here, so each get yields a new use case unless a scoped binding wraps this factory.
 */
package com.quarilix.drive.feature.jobs;

import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase;
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagMileageWithSingleJobIfPossibleUseCase_Factory implements Factory<TagMileageWithSingleJobIfPossibleUseCase> {
  private final Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider;

  private final Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider;

  public TagMileageWithSingleJobIfPossibleUseCase_Factory(
      Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider,
      Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider) {
    this.getUserProfessionsUseCaseProvider = getUserProfessionsUseCaseProvider;
    this.tagMileageWithProfessionUseCaseProvider = tagMileageWithProfessionUseCaseProvider;
  }

  @Override
  public TagMileageWithSingleJobIfPossibleUseCase get() {
    // The professions provider is resolved before the tagging provider, matching the constructor's
    // parameter order.
    return newInstance(getUserProfessionsUseCaseProvider.get(), tagMileageWithProfessionUseCaseProvider.get());
  }

  public static TagMileageWithSingleJobIfPossibleUseCase_Factory create(
      Provider<GetUserProfessionsUseCase> getUserProfessionsUseCaseProvider,
      Provider<TagMileageWithProfessionUseCase> tagMileageWithProfessionUseCaseProvider) {
    return new TagMileageWithSingleJobIfPossibleUseCase_Factory(getUserProfessionsUseCaseProvider, tagMileageWithProfessionUseCaseProvider);
  }

  /**
   * Lets code that already holds both use cases build one without going through providers.
   */
  public static TagMileageWithSingleJobIfPossibleUseCase newInstance(
      GetUserProfessionsUseCase getUserProfessionsUseCase,
      TagMileageWithProfessionUseCase tagMileageWithProfessionUseCase) {
    return new TagMileageWithSingleJobIfPossibleUseCase(getUserProfessionsUseCase, tagMileageWithProfessionUseCase);
  }
}
