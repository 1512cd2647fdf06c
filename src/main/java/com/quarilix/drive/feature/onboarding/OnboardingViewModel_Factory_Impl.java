/*
 * Adapts OnboardingViewModel_Factory to the OnboardingViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get. The static create wraps one such adapter in
 * a Provider.
 */
package com.quarilix.drive.feature.onboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory_Impl implements OnboardingViewModel.Factory {
  private final OnboardingViewModel_Factory delegateFactory;

  OnboardingViewModel_Factory_Impl(OnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingViewModel create(OnboardingState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get.
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }
}
