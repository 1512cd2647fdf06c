/*
 * Dagger MembersInjector for DriveForgotToStartReminderJobService that fills three fields:
 * context, activity recognition client and reminder manager. injectMembers calls get() on each
 * stored provider in that order. It then passes each value to a static helper that assigns the
 * field directly, which requires the field to be visible from this package.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriveForgotToStartReminderJobService_MembersInjector implements MembersInjector<DriveForgotToStartReminderJobService> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

  private final Provider<DriveReminderManager> driveReminderManagerProvider;

  /**
   * Keeps the providers without calling them, so values are fetched only at injection time.
   */
  public DriveForgotToStartReminderJobService_MembersInjector(Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityRecognitionClientProvider = activityRecognitionClientProvider;
    this.driveReminderManagerProvider = driveReminderManagerProvider;
  }

  public static MembersInjector<DriveForgotToStartReminderJobService> create(
      Provider<Context> contextProvider,
      Provider<ActivityRecognitionClient> activityRecognitionClientProvider,
      Provider<DriveReminderManager> driveReminderManagerProvider) {
    return new DriveForgotToStartReminderJobService_MembersInjector(contextProvider, activityRecognitionClientProvider, driveReminderManagerProvider);
  }

  /**
   * Each call fetches new values from the providers, so two service instances are injected
   * independently.
   */
  @Override
  public void injectMembers(DriveForgotToStartReminderJobService instance) {
    injectContext(instance, contextProvider.get());
    injectActivityRecognitionClient(instance, activityRecognitionClientProvider.get());
    injectDriveReminderManager(instance, driveReminderManagerProvider.get());
  }

  public static void injectContext(DriveForgotToStartReminderJobService instance, Context context) {
    instance.context = context;
  }

  public static void injectActivityRecognitionClient(
      DriveForgotToStartReminderJobService instance,
      ActivityRecognitionClient activityRecognitionClient) {
    instance.activityRecognitionClient = activityRecognitionClient;
  }

  public static void injectDriveReminderManager(DriveForgotToStartReminderJobService instance,
      DriveReminderManager driveReminderManager) {
    instance.driveReminderManager = driveReminderManager;
  }
}
