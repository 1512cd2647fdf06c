/*
 * Adapts HelpCenterViewModel_Factory to the HelpCenterViewModel.Factory interface by forwarding
 * each create call, with its initial state, to the delegate's get.
 */
package com.quarilix.drive.feature.help_center;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HelpCenterViewModel_Factory_Impl implements HelpCenterViewModel.Factory {
  private final HelpCenterViewModel_Factory delegateFactory;

  HelpCenterViewModel_Factory_Impl(HelpCenterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HelpCenterViewModel create(HelpCenterState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same object.
   */
  public static Provider<HelpCenterViewModel.Factory> create(HelpCenterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HelpCenterViewModel_Factory_Impl(delegateFactory));
  }
}
