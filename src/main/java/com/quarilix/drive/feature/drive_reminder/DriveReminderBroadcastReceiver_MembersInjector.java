/*
 * Fills the eight injectable fields of an already constructed DriveReminderBroadcastReceiver,
 * following Dagger's MembersInjector contract. The constructor or create stores one Provider per
 * dependency. Each injectMembers call then pulls a value from every provider and hands it to the
 * matching static inject method, which writes it straight into the receiver's field. The static
 * methods also work on their own, so one field can be set without this object.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.app.NotificationManager;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.permissions.PermissionHandler;
import com.quarilix.drive.data.source.user.UserManager;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderV2Flag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveReminderBroadcastReceiver_MembersInjector implements MembersInjector<DriveReminderBroadcastReceiver> {
  /**
   * Each provider is final and set once in the constructor, but its get runs again on every
   * injectMembers call. Whether receivers share one UserManager therefore depends on how the
   * binding behind this provider is scoped.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Supplies DriveReminderNotificationProvider values, not NotificationManager ones. Its name
   * matches the receiver field notificationProvider rather than adding a Provider suffix to the
   * dependency's name.
   */
  private final Provider<DriveReminderNotificationProvider> notificationProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  private final Provider<DriveReminderV2Flag> driveReminderV2FlagProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs. All eight
   * parameter types differ, so a mismatched argument order fails to compile.
   */
  public DriveReminderBroadcastReceiver_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderNotificationProvider> notificationProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<DriveReminderV2Flag> driveReminderV2FlagProvider) {
    this.userManagerProvider = userManagerProvider;
    this.activityRecognitionClientProvider = activityRecognitionClientProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationProvider = notificationProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
    this.driveReminderV2FlagProvider = driveReminderV2FlagProvider;
  }

  /**
   * Static entry point equivalent to the constructor, but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<DriveReminderBroadcastReceiver> create(
      Provider<UserManager> userManagerProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderNotificationProvider> notificationProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<DriveReminderV2Flag> driveReminderV2FlagProvider) {
    return new DriveReminderBroadcastReceiver_MembersInjector(userManagerProvider, activityRecognitionClientProvider, notificationManagerProvider, notificationProvider, driveReminderManagerProvider, userEventsManagerProvider, permissionHandlerProvider, driveReminderV2FlagProvider);
  }

  /**
   * Calls each provider's get exactly once per call, in field declaration order, and assigns the
   * result before moving on. If a provider throws, the fields before it are already set and those
   * after it keep their old values. Injecting the same receiver twice overwrites every field with
   * new provider values.
   */
  @Override
  public void injectMembers(DriveReminderBroadcastReceiver instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectActivityRecognitionClient(instance, activityRecognitionClientProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectDriveReminderManager(instance, driveReminderManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectPermissionHandler(instance, permissionHandlerProvider.get());
    injectDriveReminderV2Flag(instance, driveReminderV2FlagProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument leaves the field null. The receiver field must
   * be visible to this class within the package, since it is written directly.
   */
  public static void injectUserManager(DriveReminderBroadcastReceiver instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActivityRecognitionClient(DriveReminderBroadcastReceiver instance,
      ActivityRecognitionClient activityRecognitionClient) {
    instance.activityRecognitionClient = activityRecognitionClient;
  }

  public static void injectNotificationManager(DriveReminderBroadcastReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationProvider(DriveReminderBroadcastReceiver instance,
      DriveReminderNotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectDriveReminderManager(DriveReminderBroadcastReceiver instance,
      DriveReminderManager driveReminderManager) {
    instance.driveReminderManager = driveReminderManager;
  }

  public static void injectUserEventsManager(DriveReminderBroadcastReceiver instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectPermissionHandler(DriveReminderBroadcastReceiver instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectDriveReminderV2Flag(DriveReminderBroadcastReceiver instance,
      DriveReminderV2Flag driveReminderV2Flag) {
    instance.driveReminderV2Flag = driveReminderV2Flag;
  }
}
