/*
 * Injects the one dependency a ReauthenticationDialogFragment needs: a factory for its view model.
 * The provider is asked once on each injectMembers call, and the static injector writes the result
 * into the fragment's field.
 */
package com.quarilix.drive.feature.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReauthenticationDialogFragment_MembersInjector implements MembersInjector<ReauthenticationDialogFragment> {
  /**
   * Supplies ReauthenticationViewModel.Factory objects. The factory, not the view model, is
   * injected, because the view model also needs a state the fragment supplies later.
   */
  private final Provider<ReauthenticationViewModel.Factory> reauthenticationViewModelFactoryProvider;

  public ReauthenticationDialogFragment_MembersInjector(
      Provider<ReauthenticationViewModel.Factory> reauthenticationViewModelFactoryProvider) {
    this.reauthenticationViewModelFactoryProvider = reauthenticationViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ReauthenticationDialogFragment instance) {
    // Calls get on the provider at injection time, not when the factory is first used.
    injectReauthenticationViewModelFactory(instance, reauthenticationViewModelFactoryProvider.get());
  }

  public static MembersInjector<ReauthenticationDialogFragment> create(
      Provider<ReauthenticationViewModel.Factory> reauthenticationViewModelFactoryProvider) {
    return new ReauthenticationDialogFragment_MembersInjector(reauthenticationViewModelFactoryProvider);
  }

  public static void injectReauthenticationViewModelFactory(
      ReauthenticationDialogFragment instance,
      ReauthenticationViewModel.Factory reauthenticationViewModelFactory) {
    instance.reauthenticationViewModelFactory = reauthenticationViewModelFactory;
  }
}
