/*
 * Fills three fields of an already constructed ViewWorkingHoursFragment: a handler for Android
 * version checks, the system NotificationManager and the factory for its view model. Each value is
 * taken from its provider only when injectMembers runs. Each field also has a static setter, so
 * the fields can be set one at a time without providers.
 */
package com.quarilix.drive.feature.working_hours;

import android.app.NotificationManager;

import com.quarilix.drive.common.util.AndroidVersionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewWorkingHoursFragment_MembersInjector implements MembersInjector<ViewWorkingHoursFragment> {
  private final Provider<AndroidVersionHandler> versionHandlerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ViewWorkingHoursViewModel.Factory> viewModelFactoryProvider;

  public ViewWorkingHoursFragment_MembersInjector(
      Provider<AndroidVersionHandler> versionHandlerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ViewWorkingHoursViewModel.Factory> viewModelFactoryProvider) {
    this.versionHandlerProvider = versionHandlerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewWorkingHoursFragment> create(
      Provider<AndroidVersionHandler> versionHandlerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ViewWorkingHoursViewModel.Factory> viewModelFactoryProvider) {
    return new ViewWorkingHoursFragment_MembersInjector(versionHandlerProvider, notificationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewWorkingHoursFragment instance) {
    // Fields are set in declaration order, versionHandler first and viewModelFactory last. Each
    // line queries its provider anew, so if a provider throws, the fields after it stay unset.
    injectVersionHandler(instance, versionHandlerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectVersionHandler(ViewWorkingHoursFragment instance,
      AndroidVersionHandler versionHandler) {
    // Plain assignment with no null check; whatever value is passed replaces the current one.
    instance.versionHandler = versionHandler;
  }

  public static void injectNotificationManager(ViewWorkingHoursFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectViewModelFactory(ViewWorkingHoursFragment instance,
      ViewWorkingHoursViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
