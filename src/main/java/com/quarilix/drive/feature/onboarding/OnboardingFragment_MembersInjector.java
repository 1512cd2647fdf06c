/*
 * Sets three dependencies on an OnboardingFragment: a view model factory, a user events manager
 * and an onboarding repository. The constructor only stores the providers, and nothing is resolved
 * until injectMembers runs. injectMembers takes one value from each provider and passes it to the
 * matching static setter. The setters write straight to the fragment's fields, so a caller can
 * also set a single field without building an injector.
 */
package com.quarilix.drive.feature.onboarding;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<OnboardingViewModel.Factory> viewModelFactoryProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingFragment_MembersInjector(
      Provider<OnboardingViewModel.Factory> viewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<OnboardingViewModel.Factory> viewModelFactoryProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingFragment_MembersInjector(viewModelFactoryProvider,
        userEventsManagerProvider, onboardingRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The providers are read in this order, view model factory first and repository last. Each
    // call to injectMembers asks every provider again, so the provider decides whether the
    // fragment gets a shared object or a fresh one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  public static void injectOnboardingRepository(OnboardingFragment instance,
      OnboardingRepository onboardingRepository) {
    // The value is stored without a null check and replaces any repository set earlier.
    instance.onboardingRepository = onboardingRepository;
  }

  public static void injectUserEventsManager(OnboardingFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectViewModelFactory(OnboardingFragment instance,
      OnboardingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
