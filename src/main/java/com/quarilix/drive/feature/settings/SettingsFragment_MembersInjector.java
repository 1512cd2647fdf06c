/*
 * Injects a SettingsFragment with its view-model factory, Android version helper, permission
 * handler and user manager. Construction only keeps the four providers; injectMembers later draws
 * one value from each, in that order, and assigns it through a matching static setter that writes
 * the fragment field directly. Because the setters are public and static, a single field can be
 * replaced on a given fragment without building this injector.
 */
package com.quarilix.drive.feature.settings;

import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.common.util.AndroidVersionHandler;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AndroidVersionHandler> versionHandlerProvider;

  /**
   * Held as a provider rather than a value, so nothing is resolved until injectMembers calls get.
   */
  private final Provider<PermissionHandler> permissionHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<AndroidVersionHandler> versionHandlerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.versionHandlerProvider = versionHandlerProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<AndroidVersionHandler> versionHandlerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, versionHandlerProvider, permissionHandlerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVersionHandler(instance, versionHandlerProvider.get());
    injectPermissionHandler(instance, permissionHandlerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVersionHandler(SettingsFragment instance,
      AndroidVersionHandler versionHandler) {
    instance.versionHandler = versionHandler;
  }

  public static void injectPermissionHandler(SettingsFragment instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectUserManager(SettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
