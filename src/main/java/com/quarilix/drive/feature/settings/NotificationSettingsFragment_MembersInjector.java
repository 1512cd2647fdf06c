/*
 * Supplies a NotificationSettingsFragment with its system NotificationManager, Android version
 * helper, view-model factory and drive-reminder flag. The four providers are stored at
 * construction and read only when injectMembers runs, which fetches one value per provider in
 * field order and passes each to a static setter that assigns the fragment field directly. The
 * static setters can also be called on their own to set a single field without any provider.
 */
package com.quarilix.drive.feature.settings;

import android.app.NotificationManager;

import com.quarilix.drive.common.util.AndroidVersionHandler;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderV2Flag;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The target fields are written by plain assignment from this package, so in
 * NotificationSettingsFragment they must stay non-private and in this same package; making one
 * private stops this class from compiling.
 */
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AndroidVersionHandler> versionHandlerProvider;

  private final Provider<NotificationSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DriveReminderV2Flag> driveReminderV2FlagProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AndroidVersionHandler> versionHandlerProvider,
      Provider<NotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<DriveReminderV2Flag> driveReminderV2FlagProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.versionHandlerProvider = versionHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.driveReminderV2FlagProvider = driveReminderV2FlagProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AndroidVersionHandler> versionHandlerProvider,
      Provider<NotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<DriveReminderV2Flag> driveReminderV2FlagProvider) {
    return new NotificationSettingsFragment_MembersInjector(notificationManagerProvider, versionHandlerProvider, viewModelFactoryProvider, driveReminderV2FlagProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectVersionHandler(instance, versionHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDriveReminderV2Flag(instance, driveReminderV2FlagProvider.get());
  }

  public static void injectNotificationManager(NotificationSettingsFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectVersionHandler(NotificationSettingsFragment instance,
      AndroidVersionHandler versionHandler) {
    instance.versionHandler = versionHandler;
  }

  public static void injectViewModelFactory(NotificationSettingsFragment instance,
      NotificationSettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDriveReminderV2Flag(NotificationSettingsFragment instance,
      DriveReminderV2Flag driveReminderV2Flag) {
    instance.driveReminderV2Flag = driveReminderV2Flag;
  }
}
