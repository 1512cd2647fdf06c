/*
 * Lets ReauthenticationViewModel_Factory be used where a ReauthenticationViewModel.Factory is
 * expected: create(initialState) forwards to the delegate's get.
 */
package com.quarilix.drive.feature.onboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReauthenticationViewModel_Factory_Impl implements ReauthenticationViewModel.Factory {
  private final ReauthenticationViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an instance through
   * the static create.
   */
  ReauthenticationViewModel_Factory_Impl(ReauthenticationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReauthenticationViewModel create(ReauthenticationState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ReauthenticationViewModel.Factory> create(
      ReauthenticationViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter on each get.
    return InstanceFactory.create(new ReauthenticationViewModel_Factory_Impl(delegateFactory));
  }
}
