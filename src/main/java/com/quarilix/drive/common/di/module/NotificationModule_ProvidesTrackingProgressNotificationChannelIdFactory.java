/*
 * Supplies the tracking-progress channel id through
 * NotificationModule.providesTrackingProgressNotificationChannelId, which builds a
 * high-importance, non-vibrating channel, registers it through the NotificationManager and returns
 * its id.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesTrackingProgressNotificationChannelIdFactory implements Factory<String> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Manager on which the module registers the channel; its provider is read again on every get.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvidesTrackingProgressNotificationChannelIdFactory(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public String get() {
    // Each call repeats channel registration and returns "tracking_progress"; the platform keeps
    // an existing channel's importance, so repeated calls only refresh its name and description.
    return providesTrackingProgressNotificationChannelId(module, contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationModule_ProvidesTrackingProgressNotificationChannelIdFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvidesTrackingProgressNotificationChannelIdFactory(module, contextProvider, notificationManagerProvider);
  }

  public static String providesTrackingProgressNotificationChannelId(NotificationModule instance,
      Context context, NotificationManager notificationManager) {
    // A null from the module is turned into NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingProgressNotificationChannelId(context, notificationManager));
  }
}
