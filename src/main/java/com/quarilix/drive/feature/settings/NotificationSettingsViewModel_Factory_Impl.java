/*
 * Adapts NotificationSettingsViewModel_Factory to the NotificationSettingsViewModel.Factory
 * interface, so code that injects that interface builds view models by calling create(state),
 * which forwards the state to the wrapped factory's get.
 */
package com.quarilix.drive.feature.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory_Impl implements NotificationSettingsViewModel.Factory {
  private final NotificationSettingsViewModel_Factory delegateFactory;

  NotificationSettingsViewModel_Factory_Impl(NotificationSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationSettingsViewModel create(NotificationSettingsState state) {
    return delegateFactory.get(state);
  }

  /**
   * InstanceFactory returns the one wrapper built here from each of its get calls.
   */
  public static Provider<NotificationSettingsViewModel.Factory> create(
      NotificationSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
