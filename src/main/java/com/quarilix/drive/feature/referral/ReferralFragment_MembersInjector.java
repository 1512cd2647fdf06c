/*
 * Fills the view-model factory field of a ReferralFragment from a Provider. injectMembers fetches
 * a factory on each call and hands it to the static injectViewModelFactory. Other code can also
 * call that method directly with a factory it already has.
 */
package com.quarilix.drive.feature.referral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  private final Provider<ReferralViewModel.Factory> viewModelFactoryProvider;

  public ReferralFragment_MembersInjector(
      Provider<ReferralViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralFragment> create(
      Provider<ReferralViewModel.Factory> viewModelFactoryProvider) {
    return new ReferralFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReferralFragment instance,
      ReferralViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so the field cannot be private. No null check is made at this
    // point.
    instance.viewModelFactory = viewModelFactory;
  }
}
