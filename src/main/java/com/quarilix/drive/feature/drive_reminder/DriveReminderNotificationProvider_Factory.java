/*
 * Builds DriveReminderNotificationProvider objects from a Context, a PendingIntentProvider and two
 * notification channel id strings, each read from a stored provider. get reads all four and
 * forwards them to newInstance, which calls the constructor. newInstance can also be used directly
 * with ready values.
 */
package com.quarilix.drive.feature.drive_reminder;

import android.content.Context;

import com.quarilix.drive.common.PendingIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriveReminderNotificationProvider_Factory implements Factory<DriveReminderNotificationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingIntentProvider> pendingIntentProvider;

  // Both channel id providers have the type Provider<String>, so only their position tells them
  // apart. Swapping them in the constructor or in create still compiles, but it would pass each
  // channel id where the other is expected.
  private final Provider<String> driveReminderNotificationChannelIdProvider;

  private final Provider<String> driveCompletedNotificationChannelIdProvider;

  public DriveReminderNotificationProvider_Factory(Provider<Context> contextProvider,
      Provider<PendingIntentProvider> pendingIntentProvider,
      Provider<String> driveReminderNotificationChannelIdProvider,
      Provider<String> driveCompletedNotificationChannelIdProvider) {
    this.contextProvider = contextProvider;
    this.pendingIntentProvider = pendingIntentProvider;
    this.driveReminderNotificationChannelIdProvider = driveReminderNotificationChannelIdProvider;
    this.driveCompletedNotificationChannelIdProvider = driveCompletedNotificationChannelIdProvider;
  }

  // Reads the four providers once per call, in constructor order, and returns a new object each
  // time with no caching here.
  @Override
  public DriveReminderNotificationProvider get() {
    return newInstance(contextProvider.get(), pendingIntentProvider.get(), driveReminderNotificationChannelIdProvider.get(), driveCompletedNotificationChannelIdProvider.get());
  }

  public static DriveReminderNotificationProvider_Factory create(
      Provider<Context> contextProvider, Provider<PendingIntentProvider> pendingIntentProvider,
      Provider<String> driveReminderNotificationChannelIdProvider,
      Provider<String> driveCompletedNotificationChannelIdProvider) {
    return new DriveReminderNotificationProvider_Factory(contextProvider, pendingIntentProvider, driveReminderNotificationChannelIdProvider, driveCompletedNotificationChannelIdProvider);
  }

  // The reminder channel id comes before the drive completed channel id, matching the
  // constructor's parameter order.
  public static DriveReminderNotificationProvider newInstance(Context context,
      PendingIntentProvider pendingIntentProvider, String driveReminderNotificationChannelId,
      String driveCompletedNotificationChannelId) {
    return new DriveReminderNotificationProvider(context, pendingIntentProvider, driveReminderNotificationChannelId, driveCompletedNotificationChannelId);
  }
}
