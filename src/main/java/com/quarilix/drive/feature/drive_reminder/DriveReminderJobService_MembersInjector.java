/*
 * Fills the six injectable fields of an already constructed DriveReminderJobService. Provider
 * objects are stored once through create or the constructor. Each injectMembers call asks every
 * provider for a value and passes it to a static inject method that writes the matching field
 * directly. The static methods can also be used alone to set a single field.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.app.NotificationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.util.AndroidVersionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveReminderJobService_MembersInjector implements MembersInjector<DriveReminderJobService> {
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  private final Provider<AndroidVersionHandler> androidVersionHandlerProvider;

  /**
   * Feeds the service's notificationProvider field with DriveReminderNotificationProvider values.
   * Unlike its neighbours, its name does not repeat the dependency type's name.
   */
  private final Provider<DriveReminderNotificationProvider> notificationProvider;

  /**
   * Only stores the providers, and nothing is fetched until injectMembers runs. All six parameter
   * types differ, so passing them in the wrong order fails to compile.
   */
  public DriveReminderJobService_MembersInjector(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<AndroidVersionHandler> androidVersionHandlerProvider,
      Provider<DriveReminderNotificationProvider> notificationProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
    this.androidVersionHandlerProvider = androidVersionHandlerProvider;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<DriveReminderJobService> create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<AndroidVersionHandler> androidVersionHandlerProvider,
      Provider<DriveReminderNotificationProvider> notificationProvider) {
    return new DriveReminderJobService_MembersInjector(localBroadcastManagerProvider, userEventsManagerProvider, notificationManagerProvider, driveReminderManagerProvider, androidVersionHandlerProvider, notificationProvider);
  }

  /**
   * Makes six get calls per injection, in declaration order. If one throws, the fields assigned
   * before it keep their new values and the rest keep whatever they held before. Calling it again
   * on the same service overwrites all six fields.
   */
  @Override
  public void injectMembers(DriveReminderJobService instance) {
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDriveReminderManager(instance, driveReminderManagerProvider.get());
    injectAndroidVersionHandler(instance, androidVersionHandlerProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires localBroadcastManager to be
   * visible to this class within the same package.
   */
  public static void injectLocalBroadcastManager(DriveReminderJobService instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectUserEventsManager(DriveReminderJobService instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectNotificationManager(DriveReminderJobService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectDriveReminderManager(DriveReminderJobService instance,
      DriveReminderManager driveReminderManager) {
    instance.driveReminderManager = driveReminderManager;
  }

  /**
   * Uses the same direct assignment as the other setters. Any of them can be called on its own to
   * set one field, for example in a test, without going through injectMembers.
   */
  public static void injectAndroidVersionHandler(DriveReminderJobService instance,
      AndroidVersionHandler androidVersionHandler) {
    instance.androidVersionHandler = androidVersionHandler;
  }

  public static void injectNotificationProvider(DriveReminderJobService instance,
      DriveReminderNotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }
}
