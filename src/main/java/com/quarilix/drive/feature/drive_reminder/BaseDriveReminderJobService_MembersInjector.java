/*
 * Dagger MembersInjector for BaseDriveReminderJobService. The constructor or create stores one
 * Provider per injected field. injectMembers then asks each provider for a value and writes it
 * into the matching field through a static helper. The helpers assign the package-visible fields
 * directly, so they can also be called on their own, without an instance of this injector.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDriveReminderJobService_MembersInjector implements MembersInjector<BaseDriveReminderJobService> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  /**
   * Supplies the DriveReminderNotificationProvider instance for the service field of the same
   * name.
   */
  private final Provider<DriveReminderNotificationProvider> notificationProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public BaseDriveReminderJobService_MembersInjector(Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<UserManager> userManagerProvider, Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<DriveReminderNotificationProvider> notificationProvider) {
    this.contextProvider = contextProvider;
    this.activityRecognitionClientProvider = activityRecognitionClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
    this.notificationProvider = notificationProvider;
  }

  /**
   * Returns a new injector on every call, passing the providers to the constructor in the same
   * order.
   */
  public static MembersInjector<BaseDriveReminderJobService> create(
      Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider,
      Provider<DriveReminderNotificationProvider> notificationProvider) {
    return new BaseDriveReminderJobService_MembersInjector(contextProvider, activityRecognitionClientProvider, userManagerProvider, userEventsManagerProvider, notificationManagerProvider, driveReminderManagerProvider, notificationProvider);
  }

  /**
   * Calls get() once per provider on every injection, in field-declaration order. Whether each
   * service instance gets a new object or a shared one depends on the provider's binding. No null
   * check is made, so a provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(BaseDriveReminderJobService instance) {
    injectContext(instance, contextProvider.get());
    injectActivityRecognitionClient(instance, activityRecognitionClientProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDriveReminderManager(instance, driveReminderManagerProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
  }

  /**
   * Plain field assignment with no check. Each inject helper sets exactly one field, so a single
   * dependency can be set without touching the others.
   */
  public static void injectContext(BaseDriveReminderJobService instance, Context context) {
    instance.context = context;
  }

  public static void injectActivityRecognitionClient(BaseDriveReminderJobService instance,
      ActivityRecognitionClient activityRecognitionClient) {
    instance.activityRecognitionClient = activityRecognitionClient;
  }

  public static void injectUserManager(BaseDriveReminderJobService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserEventsManager(BaseDriveReminderJobService instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectNotificationManager(BaseDriveReminderJobService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectDriveReminderManager(BaseDriveReminderJobService instance,
      DriveReminderManager driveReminderManager) {
    instance.driveReminderManager = driveReminderManager;
  }

  public static void injectNotificationProvider(BaseDriveReminderJobService instance,
      DriveReminderNotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }
}
