/*
 * Adapts EditEarningViewModel_Factory to the EditEarningViewModel.Factory interface by forwarding
 * create(state) to the delegate's get. The static create wraps one adapter in an InstanceFactory,
 * so the returned provider always yields that same adapter.
 */
package com.quarilix.drive.feature.earning;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEarningViewModel_Factory_Impl implements EditEarningViewModel.Factory {
  private final EditEarningViewModel_Factory delegateFactory;

  // Package-private, so callers outside this package obtain an adapter only through the static
  // create.
  EditEarningViewModel_Factory_Impl(EditEarningViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditEarningViewModel create(EditEarningState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<EditEarningViewModel.Factory> create(
      EditEarningViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditEarningViewModel_Factory_Impl(delegateFactory));
  }
}
