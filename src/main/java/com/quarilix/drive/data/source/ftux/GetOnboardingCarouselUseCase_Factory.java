/*
 * Supplies GetOnboardingCarouselUseCase objects to Dagger from one SignUpCarouselRepository
 * provider: get() fetches a repository and hands it to newInstance, which calls the use case
 * constructor, while create() builds the factory from a provider.
 */
package com.quarilix.drive.data.source.ftux;

import com.quarilix.drive.data.source.ftux.carousel.SignUpCarouselRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOnboardingCarouselUseCase_Factory implements Factory<GetOnboardingCarouselUseCase> {
  private final Provider<SignUpCarouselRepository> repositoryProvider;

  public GetOnboardingCarouselUseCase_Factory(
      Provider<SignUpCarouselRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnboardingCarouselUseCase get() {
    // No instance is kept between calls, so each get() returns a separate use case around the
    // repository the provider gives now.
    return newInstance(repositoryProvider.get());
  }

  public static GetOnboardingCarouselUseCase_Factory create(
      Provider<SignUpCarouselRepository> repositoryProvider) {
    return new GetOnboardingCarouselUseCase_Factory(repositoryProvider);
  }

  public static GetOnboardingCarouselUseCase newInstance(SignUpCarouselRepository repository) {
    return new GetOnboardingCarouselUseCase(repository);
  }
}
