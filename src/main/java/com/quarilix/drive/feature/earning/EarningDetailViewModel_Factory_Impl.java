/*
 * Adapts EarningDetailViewModel_Factory to the EarningDetailViewModel.Factory interface,
 * forwarding create(state) to the delegate's get. The static create wraps a single adapter in an
 * InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package com.quarilix.drive.feature.earning;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningDetailViewModel_Factory_Impl implements EarningDetailViewModel.Factory {
  private final EarningDetailViewModel_Factory delegateFactory;

  // Package-private, so code outside this package must use the static create.
  EarningDetailViewModel_Factory_Impl(EarningDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EarningDetailViewModel create(EarningDetailState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<EarningDetailViewModel.Factory> create(
      EarningDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EarningDetailViewModel_Factory_Impl(delegateFactory));
  }
}
