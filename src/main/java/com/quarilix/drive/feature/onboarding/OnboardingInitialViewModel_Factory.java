/*
 * Builds OnboardingInitialViewModel instances that need both a runtime value and an injected
 * dependency. The caller passes the initial state to get, and the carousel use case comes from the
 * Provider held since construction. newInstance joins the two in the view model's constructor
 * call.
 */
package com.quarilix.drive.feature.onboarding;

import com.quarilix.drive.data.source.ftux.GetOnboardingCarouselUseCase;

import javax.inject.Provider;

public final class OnboardingInitialViewModel_Factory {
  private final Provider<GetOnboardingCarouselUseCase> getOnboardingCarouselUseCaseProvider;

  public OnboardingInitialViewModel_Factory(
      Provider<GetOnboardingCarouselUseCase> getOnboardingCarouselUseCaseProvider) {
    this.getOnboardingCarouselUseCaseProvider = getOnboardingCarouselUseCaseProvider;
  }

  public static OnboardingInitialViewModel_Factory create(
      Provider<GetOnboardingCarouselUseCase> getOnboardingCarouselUseCaseProvider) {
    return new OnboardingInitialViewModel_Factory(getOnboardingCarouselUseCaseProvider);
  }

  public static OnboardingInitialViewModel newInstance(OnboardingInitialState initialState,
      GetOnboardingCarouselUseCase getOnboardingCarouselUseCase) {
    return new OnboardingInitialViewModel(initialState, getOnboardingCarouselUseCase);
  }

  /**
   * The provider is asked again on every call, so repeated calls may get separate use case objects
   * unless that provider is scoped.
   */
  public OnboardingInitialViewModel get(OnboardingInitialState initialState) {
    return newInstance(initialState, getOnboardingCarouselUseCaseProvider.get());
  }
}
