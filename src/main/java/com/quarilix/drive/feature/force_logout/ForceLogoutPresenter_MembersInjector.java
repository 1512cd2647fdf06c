/*
 * Completes a presenter after construction by calling its setupListeners method; there are no
 * fields to inject, so that call is the whole injection.
 */
package com.quarilix.drive.feature.force_logout;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceLogoutPresenter_MembersInjector implements MembersInjector<ForceLogoutPresenter> {
  public ForceLogoutPresenter_MembersInjector() {
  }

  @Override
  public void injectMembers(ForceLogoutPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<ForceLogoutPresenter> create() {
    return new ForceLogoutPresenter_MembersInjector();
  }

  // Static so factories and components can call it right after construction.
  public static void injectSetupListeners(ForceLogoutPresenter instance) {
    instance.setupListeners();
  }
}
