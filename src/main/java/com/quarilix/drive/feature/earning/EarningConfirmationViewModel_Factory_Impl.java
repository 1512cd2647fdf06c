/*
 * Adapts EarningConfirmationViewModel_Factory to the EarningConfirmationViewModel.Factory
 * interface by forwarding create(state) to the delegate's get. The static create wraps one adapter
 * in an InstanceFactory. That provider can then be injected wherever the interface is needed, and
 * it returns the same adapter on each get.
 */
package com.quarilix.drive.feature.earning;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningConfirmationViewModel_Factory_Impl implements EarningConfirmationViewModel.Factory {
  private final EarningConfirmationViewModel_Factory delegateFactory;

  // Package-private, so code outside this package obtains an adapter only through the static
  // create.
  EarningConfirmationViewModel_Factory_Impl(EarningConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EarningConfirmationViewModel create(EarningDetailState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<EarningConfirmationViewModel.Factory> create(
      EarningConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EarningConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
