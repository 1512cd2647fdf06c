/*
 * Exposes ReferralViewModel_Factory through the ReferralViewModel.Factory interface, forwarding
 * each create(initialState) call to the delegate's get.
 */
package com.quarilix.drive.feature.referral;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReferralViewModel_Factory_Impl implements ReferralViewModel.Factory {
  private final ReferralViewModel_Factory delegateFactory;

  ReferralViewModel_Factory_Impl(ReferralViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReferralViewModel create(ReferralState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ReferralViewModel.Factory> create(
      ReferralViewModel_Factory delegateFactory) {
    // Wraps a single instance in InstanceFactory, so every get on the returned provider yields
    // that same object.
    return InstanceFactory.create(new ReferralViewModel_Factory_Impl(delegateFactory));
  }
}
