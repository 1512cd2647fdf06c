/*
 * Builds ForceUpgradePresenter instances from a view provider and an events-manager provider.
 * get() makes a new presenter on every call and then runs setupListeners so the view receives it.
 * newInstance skips that step, so a caller using it directly must call setupListeners itself, as
 * the component does.
 */
package com.quarilix.drive.feature.force_upgrade;

import com.quarilix.drive.common.events.UserEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpgradePresenter_Factory implements Factory<ForceUpgradePresenter> {
  private final Provider<ForceUpgradeContract.View> viewProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public ForceUpgradePresenter_Factory(Provider<ForceUpgradeContract.View> viewProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.viewProvider = viewProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public ForceUpgradePresenter get() {
    ForceUpgradePresenter instance = newInstance(viewProvider.get(), userEventsManagerProvider.get());
    // Without this step the fragment's presenter field stays null, and its click, resume and clear
    // handlers would throw NullPointerException.
    ForceUpgradePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static ForceUpgradePresenter_Factory create(
      Provider<ForceUpgradeContract.View> viewProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new ForceUpgradePresenter_Factory(viewProvider, userEventsManagerProvider);
  }

  public static ForceUpgradePresenter newInstance(ForceUpgradeContract.View view,
      UserEventsManager userEventsManager) {
    return new ForceUpgradePresenter(view, userEventsManager);
  }
}
