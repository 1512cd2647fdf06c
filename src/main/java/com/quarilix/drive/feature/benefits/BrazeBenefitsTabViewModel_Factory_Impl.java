/*
 * Exposes the view model factory through the BrazeBenefitsTabViewModel.Factory interface, with
 * create passing the state to the delegate's get. The static create wraps a single instance in an
 * InstanceFactory, so every lookup on that Provider returns the same object.
 */
package com.quarilix.drive.feature.benefits;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrazeBenefitsTabViewModel_Factory_Impl implements BrazeBenefitsTabViewModel.Factory {
  private final BrazeBenefitsTabViewModel_Factory delegateFactory;

  BrazeBenefitsTabViewModel_Factory_Impl(BrazeBenefitsTabViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrazeBenefitsTabViewModel create(BrazeBenefitsTabState state) {
    return delegateFactory.get(state);
  }

  public static Provider<BrazeBenefitsTabViewModel.Factory> create(
      BrazeBenefitsTabViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrazeBenefitsTabViewModel_Factory_Impl(delegateFactory));
  }
}
