/*
 * Adapts WeeklySummaryViewModel_Factory to the WeeklySummaryViewModel.Factory interface by
 * forwarding create(state) to the delegate's get. The static create wraps a single adapter in an
 * InstanceFactory, so each get on the returned provider yields that same adapter.
 */
package com.quarilix.drive.feature.earning;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklySummaryViewModel_Factory_Impl implements WeeklySummaryViewModel.Factory {
  private final WeeklySummaryViewModel_Factory delegateFactory;

  // Package-private, so callers outside this package go through the static create.
  WeeklySummaryViewModel_Factory_Impl(WeeklySummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeeklySummaryViewModel create(WeeklySummaryState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<WeeklySummaryViewModel.Factory> create(
      WeeklySummaryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeeklySummaryViewModel_Factory_Impl(delegateFactory));
  }
}
