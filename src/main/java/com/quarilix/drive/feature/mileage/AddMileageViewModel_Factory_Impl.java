/*
 * Adapts AddMileageViewModel_Factory to AddMileageViewModel.Factory: create takes only an
 * AddMileageState and forwards it to delegateFactory.get. The static create wraps one adapter in
 * an InstanceFactory, so every get on that provider returns it.
 */
package com.quarilix.drive.feature.mileage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddMileageViewModel_Factory_Impl implements AddMileageViewModel.Factory {
  private final AddMileageViewModel_Factory delegateFactory;

  AddMileageViewModel_Factory_Impl(AddMileageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddMileageViewModel create(AddMileageState state) {
    return delegateFactory.get(state);
  }

  public static Provider<AddMileageViewModel.Factory> create(
      AddMileageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddMileageViewModel_Factory_Impl(delegateFactory));
  }
}
