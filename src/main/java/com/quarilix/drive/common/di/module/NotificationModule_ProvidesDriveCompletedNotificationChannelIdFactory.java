/*
 * Supplies the drive-completed channel id by calling
 * NotificationModule.providesDriveCompletedNotificationChannelId with a Context and
 * NotificationManager from its providers; the module call also registers the channel.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesDriveCompletedNotificationChannelIdFactory implements Factory<String> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the manager the module uses to create the channel; a null manager would make the
   * module's createNotificationChannel call fail.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvidesDriveCompletedNotificationChannelIdFactory(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public String get() {
    // Each get runs channel creation in the module again and returns "drive_completed";
    // registering an existing id again leaves its importance unchanged.
    return providesDriveCompletedNotificationChannelId(module, contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationModule_ProvidesDriveCompletedNotificationChannelIdFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvidesDriveCompletedNotificationChannelIdFactory(module, contextProvider, notificationManagerProvider);
  }

  public static String providesDriveCompletedNotificationChannelId(NotificationModule instance,
      Context context, NotificationManager notificationManager) {
    // A null id throws NullPointerException; the module returns the channel's own id, which is the
    // literal the channel was built with.
    return Preconditions.checkNotNullFromProvides(instance.providesDriveCompletedNotificationChannelId(context, notificationManager));
  }
}
