/*
 * Fills the two injectable fields of an OnboardingInitialFragment from Dagger providers. The
 * constructor or create stores one Provider per dependency, and injectMembers asks each for a
 * value and passes it to a static setter that writes the fragment's field directly. Those fields
 * must therefore be reachable from this package.
 */
package com.quarilix.drive.feature.onboarding;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingInitialFragment_MembersInjector implements MembersInjector<OnboardingInitialFragment> {
  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<OnboardingInitialViewModel.Factory> viewModelFactoryProvider;

  public OnboardingInitialFragment_MembersInjector(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<OnboardingInitialViewModel.Factory> viewModelFactoryProvider) {
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each injection calls get on both providers, the events manager first and then the view-model
   * factory. Whether a fresh or shared object comes back depends on how each Provider was bound.
   */
  @Override
  public void injectMembers(OnboardingInitialFragment instance) {
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<OnboardingInitialFragment> create(
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<OnboardingInitialViewModel.Factory> viewModelFactoryProvider) {
    return new OnboardingInitialFragment_MembersInjector(userEventsManagerProvider, viewModelFactoryProvider);
  }

  public static void injectUserEventsManager(OnboardingInitialFragment instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectViewModelFactory(OnboardingInitialFragment instance,
      OnboardingInitialViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
