/*
 * Fills two fields of HelpCenterFragment from Providers: first the view-model factory, then the
 * UserManager. Each injectMembers call asks both providers again, so whether the fragment gets
 * shared or new objects depends on how each provider is scoped. The static inject methods each
 * write one field with no check and can be called on their own.
 */
package com.quarilix.drive.feature.help_center;

import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterFragment_MembersInjector implements MembersInjector<HelpCenterFragment> {
  private final Provider<HelpCenterViewModel.Factory> viewModelFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public HelpCenterFragment_MembersInjector(
      Provider<HelpCenterViewModel.Factory> viewModelFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HelpCenterFragment> create(
      Provider<HelpCenterViewModel.Factory> viewModelFactoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new HelpCenterFragment_MembersInjector(viewModelFactoryProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HelpCenterFragment instance) {
    // Both providers are queried on every injection, so injecting the same fragment twice replaces
    // both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectViewModelFactory(HelpCenterFragment instance,
      HelpCenterViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserManager(HelpCenterFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
