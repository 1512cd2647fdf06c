/*
 * Implements the ReauthenticationViewModel.Factory interface by forwarding each create call to a
 * ReauthenticationViewModel_Factory. The static create wraps one such implementation in a Provider
 * for injection sites.
 */
package com.quarilix.drive.feature.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReauthenticationViewModel_Factory_Impl implements ReauthenticationViewModel.Factory {
  private final ReauthenticationViewModel_Factory delegateFactory;

  ReauthenticationViewModel_Factory_Impl(ReauthenticationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReauthenticationViewModel create(ReauthenticationState state) {
    // Passes the state unchanged. The delegate supplies the other three dependencies.
    return delegateFactory.get(state);
  }

  public static Provider<ReauthenticationViewModel.Factory> create(
      ReauthenticationViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same object from every get, so every injection site shares one
    // Factory implementation.
    return InstanceFactory.create(new ReauthenticationViewModel_Factory_Impl(delegateFactory));
  }
}
