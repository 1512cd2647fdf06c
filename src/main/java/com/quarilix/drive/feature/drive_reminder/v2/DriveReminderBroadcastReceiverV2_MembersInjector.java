/*
 * Fills the dependency fields of DriveReminderBroadcastReceiverV2 from seven javax.inject
 * providers held since construction. A caller builds the injector with create or the constructor,
 * then calls injectMembers on a receiver. Only then is each provider's get called, one after
 * another, and each result goes through a matching static inject method that writes straight into
 * a field of the receiver. The static methods can also be called on their own to set a single
 * field.
 */
package com.quarilix.drive.feature.drive_reminder.v2;

import android.app.NotificationManager;

import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.source.mileage.IsMileageInProgressAlsoRestartUseCase;
import com.quarilix.drive.data.source.setting.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * One injector serves any number of receivers, because it keeps only providers and no per-receiver
 * state.
 */
public final class DriveReminderBroadcastReceiverV2_MembersInjector implements MembersInjector<DriveReminderBroadcastReceiverV2> {
  /**
   * Providers are stored, not resolved: nothing is fetched from them until injectMembers runs, so
   * building the injector creates no dependencies.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider;

  private final Provider<SettingRepository> settingsRepositoryProvider;

  private final Provider<DriveReminderNotificationProviderV2> notificationProvider;

  private final Provider<DriveReminderV2Flag> driveReminderV2FlagProvider;

  /**
   * References are stored as given with no null check, so a null provider shows up only later, as
   * a NullPointerException when injectMembers calls its get.
   */
  public DriveReminderBroadcastReceiverV2_MembersInjector(
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider,
      Provider<SettingRepository> settingsRepositoryProvider,
      Provider<DriveReminderNotificationProviderV2> notificationProvider,
      Provider<DriveReminderV2Flag> driveReminderV2FlagProvider) {
    this.appScopeProvider = appScopeProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.isMileageInProgressAlsoRestartUseCaseProvider = isMileageInProgressAlsoRestartUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationProvider = notificationProvider;
    this.driveReminderV2FlagProvider = driveReminderV2FlagProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers need not know
   * this class.
   */
  public static MembersInjector<DriveReminderBroadcastReceiverV2> create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<IsMileageInProgressAlsoRestartUseCase> isMileageInProgressAlsoRestartUseCaseProvider,
      Provider<SettingRepository> settingsRepositoryProvider,
      Provider<DriveReminderNotificationProviderV2> notificationProvider,
      Provider<DriveReminderV2Flag> driveReminderV2FlagProvider) {
    return new DriveReminderBroadcastReceiverV2_MembersInjector(appScopeProvider, userEventsManagerProvider, notificationManagerProvider, isMileageInProgressAlsoRestartUseCaseProvider, settingsRepositoryProvider, notificationProvider, driveReminderV2FlagProvider);
  }

  /**
   * Whether two calls hand two receivers the same object depends on how each provider was bound,
   * not on this class.
   */
  @Override
  public void injectMembers(DriveReminderBroadcastReceiverV2 instance) {
    // Fields are set in declaration order, and a provider that throws leaves the fields after it
    // unset on this receiver.
    injectAppScope(instance, appScopeProvider.get());
    injectUserEventsManager(instance, userEventsManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectIsMileageInProgressAlsoRestartUseCase(instance, isMileageInProgressAlsoRestartUseCaseProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectDriveReminderV2Flag(instance, driveReminderV2FlagProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while the receiver's fields stay reachable
   * from this package; making them private would break every inject method here.
   */
  public static void injectAppScope(DriveReminderBroadcastReceiverV2 instance,
      CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectUserEventsManager(DriveReminderBroadcastReceiverV2 instance,
      UserEventsManager userEventsManager) {
    instance.userEventsManager = userEventsManager;
  }

  public static void injectNotificationManager(DriveReminderBroadcastReceiverV2 instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Like the other setters, it overwrites any value already in the field without checking it.
   */
  public static void injectIsMileageInProgressAlsoRestartUseCase(
      DriveReminderBroadcastReceiverV2 instance,
      IsMileageInProgressAlsoRestartUseCase isMileageInProgressAlsoRestartUseCase) {
    instance.isMileageInProgressAlsoRestartUseCase = isMileageInProgressAlsoRestartUseCase;
  }

  public static void injectSettingsRepository(DriveReminderBroadcastReceiverV2 instance,
      SettingRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectNotificationProvider(DriveReminderBroadcastReceiverV2 instance,
      DriveReminderNotificationProviderV2 notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectDriveReminderV2Flag(DriveReminderBroadcastReceiverV2 instance,
      DriveReminderV2Flag driveReminderV2Flag) {
    instance.driveReminderV2Flag = driveReminderV2Flag;
  }
}
