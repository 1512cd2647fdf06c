/*
 * Adapts MileageViewModel_Factory to MileageViewModel.Factory: create takes a MileageState and
 * forwards it to delegateFactory.get. The static create wraps one adapter in an InstanceFactory,
 * whose provider always returns that same adapter.
 */
package com.quarilix.drive.feature.mileage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MileageViewModel_Factory_Impl implements MileageViewModel.Factory {
  private final MileageViewModel_Factory delegateFactory;

  MileageViewModel_Factory_Impl(MileageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MileageViewModel create(MileageState state) {
    return delegateFactory.get(state);
  }

  public static Provider<MileageViewModel.Factory> create(
      MileageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MileageViewModel_Factory_Impl(delegateFactory));
  }
}
