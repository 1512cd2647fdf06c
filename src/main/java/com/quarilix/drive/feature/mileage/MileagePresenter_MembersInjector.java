/*
 * Runs MileagePresenter's setupListeners as its member-injection step, for presenters held with
 * either their own type or as Object.
 */
package com.quarilix.drive.feature.mileage;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MileagePresenter_MembersInjector implements MembersInjector<MileagePresenter> {
  @Override
  public void injectMembers(MileagePresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<MileagePresenter> create() {
    return new MileagePresenter_MembersInjector();
  }

  // Takes Object and casts it, so any argument that is not a MileagePresenter throws
  // ClassCastException.
  public static void injectSetupListeners(Object instance) {
    ((MileagePresenter) instance).setupListeners();
  }
}
