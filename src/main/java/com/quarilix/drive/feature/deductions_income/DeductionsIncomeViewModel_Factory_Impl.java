/*
 * Adapts DeductionsIncomeViewModel_Factory to the DeductionsIncomeViewModel.Factory interface by
 * forwarding create(initialState) to the delegate's get. The static create wraps one adapter in a
 * Provider.
 */
package com.quarilix.drive.feature.deductions_income;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeductionsIncomeViewModel_Factory_Impl implements DeductionsIncomeViewModel.Factory {
  private final DeductionsIncomeViewModel_Factory delegateFactory;

  DeductionsIncomeViewModel_Factory_Impl(DeductionsIncomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeductionsIncomeViewModel create(DeductionsIncomeState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<DeductionsIncomeViewModel.Factory> create(
      DeductionsIncomeViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get, so all callers of the Provider
    // share it.
    return InstanceFactory.create(new DeductionsIncomeViewModel_Factory_Impl(delegateFactory));
  }
}
