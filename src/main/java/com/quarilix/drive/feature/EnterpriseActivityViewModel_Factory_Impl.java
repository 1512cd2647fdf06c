/*
 * Adapts the EnterpriseActivityViewModel.Factory interface to EnterpriseActivityViewModel_Factory,
 * forwarding the state passed to create straight to its get method.
 */
package com.quarilix.drive.feature;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnterpriseActivityViewModel_Factory_Impl implements EnterpriseActivityViewModel.Factory {
  private final EnterpriseActivityViewModel_Factory delegateFactory;

  EnterpriseActivityViewModel_Factory_Impl(EnterpriseActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterpriseActivityViewModel create(EnterpriseState state) {
    return delegateFactory.get(state);
  }

  public static Provider<EnterpriseActivityViewModel.Factory> create(
      EnterpriseActivityViewModel_Factory delegateFactory) {
    // Wraps the single adapter in a provider that returns that same instance on every get.
    return InstanceFactory.create(new EnterpriseActivityViewModel_Factory_Impl(delegateFactory));
  }
}
