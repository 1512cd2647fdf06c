/*
 * Adapts OnboardingInitialViewModel_Factory to the OnboardingInitialViewModel.Factory interface,
 * so callers can create a view model from just an initial state. The instance create forwards to
 * the delegate's get. The static create wraps one adapter so it can be supplied as a Provider.
 */
package com.quarilix.drive.feature.onboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnboardingInitialViewModel_Factory_Impl implements OnboardingInitialViewModel.Factory {
  private final OnboardingInitialViewModel_Factory delegateFactory;

  OnboardingInitialViewModel_Factory_Impl(OnboardingInitialViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingInitialViewModel create(OnboardingInitialState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<OnboardingInitialViewModel.Factory> create(
      OnboardingInitialViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so all consumers share it.
    return InstanceFactory.create(new OnboardingInitialViewModel_Factory_Impl(delegateFactory));
  }
}
