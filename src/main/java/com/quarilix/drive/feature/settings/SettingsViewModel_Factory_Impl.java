/*
 * Implements SettingsViewModel.Factory by handing the initial state to
 * SettingsViewModel_Factory.get, which supplies the view model's other dependencies. The static
 * create wraps one such instance in a provider that returns that same instance each time.
 */
package com.quarilix.drive.feature.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory_Impl implements SettingsViewModel.Factory {
  private final SettingsViewModel_Factory delegateFactory;

  SettingsViewModel_Factory_Impl(SettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsViewModel create(SettingsState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SettingsViewModel.Factory> create(SettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SettingsViewModel_Factory_Impl(delegateFactory));
  }
}
