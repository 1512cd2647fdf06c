/*
 * Adapts SetWorkingHoursViewModel_Factory to the SetWorkingHoursViewModel.Factory interface by
 * forwarding each create(state) call to the delegate's get(state).
 */
package com.quarilix.drive.feature.working_hours;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SetWorkingHoursViewModel_Factory_Impl implements SetWorkingHoursViewModel.Factory {
  private final SetWorkingHoursViewModel_Factory delegateFactory;

  SetWorkingHoursViewModel_Factory_Impl(SetWorkingHoursViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetWorkingHoursViewModel create(SetWorkingHoursState state) {
    return delegateFactory.get(state);
  }

  public static Provider<SetWorkingHoursViewModel.Factory> create(
      SetWorkingHoursViewModel_Factory delegateFactory) {
    // The constructor is package-private, so callers get an instance through this method.
    // InstanceFactory returns this single wrapper on every Provider.get().
    return InstanceFactory.create(new SetWorkingHoursViewModel_Factory_Impl(delegateFactory));
  }
}
