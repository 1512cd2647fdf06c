/*
 * Exposes EarningFeatureFragment_EarningFeatureViewModel_Factory through the
 * EarningFeatureViewModel.Factory interface, with create forwarding the initial state to the
 * delegate's get. The static create wraps one adapter in an InstanceFactory, so the resulting
 * Provider returns that same adapter on every get call.
 */
package com.quarilix.drive.feature.deductions_income;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EarningFeatureFragment_EarningFeatureViewModel_Factory_Impl implements EarningFeatureFragment.EarningFeatureViewModel.Factory {
  private final EarningFeatureFragment_EarningFeatureViewModel_Factory delegateFactory;

  EarningFeatureFragment_EarningFeatureViewModel_Factory_Impl(
      EarningFeatureFragment_EarningFeatureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EarningFeatureFragment.EarningFeatureViewModel create(
      EarningFeatureFragment.EarningFeatureState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<EarningFeatureFragment.EarningFeatureViewModel.Factory> create(
      EarningFeatureFragment_EarningFeatureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EarningFeatureFragment_EarningFeatureViewModel_Factory_Impl(delegateFactory));
  }
}
