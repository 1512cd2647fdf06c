/*
 * Gives a ReauthenticationDialogFragment its view model factory. injectMembers reads the single
 * provider once per call and passes the value to the static setter, which writes the fragment's
 * field directly. The setter can also be called on its own when the factory is already at hand.
 */
package com.quarilix.drive.feature.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReauthenticationDialogFragment_MembersInjector implements MembersInjector<ReauthenticationDialogFragment> {
  private final Provider<ReauthenticationViewModel.Factory> reauthenticationViewModelFactoryProvider;

  public ReauthenticationDialogFragment_MembersInjector(
      Provider<ReauthenticationViewModel.Factory> reauthenticationViewModelFactoryProvider) {
    this.reauthenticationViewModelFactoryProvider = reauthenticationViewModelFactoryProvider;
  }

  public static MembersInjector<ReauthenticationDialogFragment> create(
      Provider<ReauthenticationViewModel.Factory> reauthenticationViewModelFactoryProvider) {
    return new ReauthenticationDialogFragment_MembersInjector(reauthenticationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReauthenticationDialogFragment instance) {
    injectReauthenticationViewModelFactory(instance, reauthenticationViewModelFactoryProvider.get());
  }

  public static void injectReauthenticationViewModelFactory(
      ReauthenticationDialogFragment instance,
      ReauthenticationViewModel.Factory reauthenticationViewModelFactory) {
    // The value is stored without a null check and replaces any factory set earlier.
    instance.reauthenticationViewModelFactory = reauthenticationViewModelFactory;
  }
}
