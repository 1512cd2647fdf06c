/*
 * Builds DriveReminderNotificationProviderV2 objects from a Context, a PendingIntentProvider and a
 * String channel id, one provider each. get pulls one value from each provider and passes them, in
 * that order, to newInstance, which calls the constructor. create only wraps the three providers
 * in a new factory.
 */
package com.quarilix.drive.feature.drive_reminder.v2;

import android.content.Context;

import com.quarilix.drive.common.PendingIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveReminderNotificationProviderV2_Factory implements Factory<DriveReminderNotificationProviderV2> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingIntentProvider> pendingIntentProvider;

  /**
   * The channel id comes from a plain String provider, so which string is used is fixed by
   * whatever binding supplies it; this class passes it through unchanged.
   */
  private final Provider<String> driveReminderNotificationChannelIdProvider;

  public DriveReminderNotificationProviderV2_Factory(Provider<Context> contextProvider,
      Provider<PendingIntentProvider> pendingIntentProvider,
      Provider<String> driveReminderNotificationChannelIdProvider) {
    this.contextProvider = contextProvider;
    this.pendingIntentProvider = pendingIntentProvider;
    this.driveReminderNotificationChannelIdProvider = driveReminderNotificationChannelIdProvider;
  }

  /**
   * Every call builds a new object through new, so any reuse must come from a scope outside this
   * factory.
   */
  @Override
  public DriveReminderNotificationProviderV2 get() {
    return newInstance(contextProvider.get(), pendingIntentProvider.get(), driveReminderNotificationChannelIdProvider.get());
  }

  public static DriveReminderNotificationProviderV2_Factory create(
      Provider<Context> contextProvider, Provider<PendingIntentProvider> pendingIntentProvider,
      Provider<String> driveReminderNotificationChannelIdProvider) {
    return new DriveReminderNotificationProviderV2_Factory(contextProvider, pendingIntentProvider, driveReminderNotificationChannelIdProvider);
  }

  /**
   * Lets a caller that already holds the three values build the object without going through
   * providers.
   */
  public static DriveReminderNotificationProviderV2 newInstance(Context context,
      PendingIntentProvider pendingIntentProvider,
      String driveReminderNotificationChannelId) {
    return new DriveReminderNotificationProviderV2(context, pendingIntentProvider, driveReminderNotificationChannelId);
  }
}
