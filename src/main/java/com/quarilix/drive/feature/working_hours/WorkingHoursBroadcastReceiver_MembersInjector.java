/*
 * Injects four dependencies into an existing WorkingHoursBroadcastReceiver: the use case that
 * schedules working hours, the user-events manager, the system NotificationManager and a
 * drive-reminder notification provider. Values are drawn from the providers only when
 * injectMembers runs. Each one is written straight into a receiver field, which must stay
 * accessible from this package. Code inside the receiver can rely on these fields only after
 * injectMembers has been called for that instance.
 */
package com.quarilix.drive.feature.working_hours;

import android.app.NotificationManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.feature.drive_reminder.v2.DriveReminderNotificationProviderV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingHoursBroadcastReceiver_MembersInjector implements MembersInjector<WorkingHoursBroadcastReceiver> {
  private final Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DriveReminderNotificationProviderV2> driveReminderNotificationProvider;

  public WorkingHoursBroadcastReceiver_MembersInjector(
      Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderNotificationProviderV2> driveReminderNotificationProvider) {
    this.scheduleWorkingHoursUseCaseProvider = scheduleWorkingHoursUseCaseProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.driveReminderNotificationProvider = driveReminderNotificationProvider;
  }

  public static MembersInjector<WorkingHoursBroadcastReceiver> create(
      Provider<ScheduleWorkingHoursUseCase> scheduleWorkingHoursUseCaseProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DriveReminderNotificationProviderV2> driveReminderNotificationProvider) {
    return new WorkingHoursBroadcastReceiver_MembersInjector(scheduleWorkingHoursUseCaseProvider, userEventsManagerProvider, notificationManagerProvider, driveReminderNotificationProvider);
  }

  @Override
  public void injectMembers(WorkingHoursBroadcastReceiver instance) {
    // Fields are set in declaration order, and each provider is queried once per injection. If the
    // schedule-use-case provider is a ScheduleWorkingHoursUseCase_Factory, every injected receiver
    // gets a newly built use case with its own dependency lookups. A provider that throws leaves
    // the later fields unset.
    injectScheduleWorkingHoursUseCase(instance, scheduleWorkingHoursUseCaseProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDriveReminderNotificationProvider(instance, driveReminderNotificationProvider.get());
  }

  public static void injectScheduleWorkingHoursUseCase(WorkingHoursBroadcastReceiver instance,
      ScheduleWorkingHoursUseCase scheduleWorkingHoursUseCase) {
    // Static setters like this one let a caller assign a single dependency by hand, without a
    // provider.
    instance.scheduleWorkingHoursUseCase = scheduleWorkingHoursUseCase;
  }

  public static void injectUserEventsManager(WorkingHoursBroadcastReceiver instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectNotificationManager(WorkingHoursBroadcastReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectDriveReminderNotificationProvider(
      WorkingHoursBroadcastReceiver instance,
      DriveReminderNotificationProviderV2 driveReminderNotificationProvider) {
    // No check is made on the value, so passing null here simply stores null.
    instance.driveReminderNotificationProvider = driveReminderNotificationProvider;
  }
}
