/*
 * Presents ViewWorkingHoursViewModel_Factory as a ViewWorkingHoursViewModel.Factory. create(state)
 * simply forwards to the delegate's get(state), which builds a new view model each time.
 */
package com.quarilix.drive.feature.working_hours;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ViewWorkingHoursViewModel_Factory_Impl implements ViewWorkingHoursViewModel.Factory {
  private final ViewWorkingHoursViewModel_Factory delegateFactory;

  ViewWorkingHoursViewModel_Factory_Impl(ViewWorkingHoursViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewWorkingHoursViewModel create(ViewWorkingHoursState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ViewWorkingHoursViewModel.Factory> create(
      ViewWorkingHoursViewModel_Factory delegateFactory) {
    // Wraps a single adapter in InstanceFactory, so every Provider.get() returns that same
    // adapter.
    return InstanceFactory.create(new ViewWorkingHoursViewModel_Factory_Impl(delegateFactory));
  }
}
