/*
 * Performs the presenter's single member-injection step: calling setupListeners so the presenter
 * registers itself with its view.
 */
package com.quarilix.drive.feature.force_upgrade;

import dagger.MembersInjector;

public final class ForceUpgradePresenter_MembersInjector implements MembersInjector<ForceUpgradePresenter> {
  @Override
  public void injectMembers(ForceUpgradePresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<ForceUpgradePresenter> create() {
    return new ForceUpgradePresenter_MembersInjector();}

  /**
   * Takes Object and casts to ForceUpgradePresenter, so a wrong type fails with
   * ClassCastException.
   */
  public static void injectSetupListeners(Object instance) {
    ((ForceUpgradePresenter) instance).setupListeners();
  }
}
