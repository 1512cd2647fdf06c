/*
 * Supplies the warnings channel id through
 * NotificationModule.providesWarningsNotificationChannelId, which registers a high-importance
 * vibrating channel as it produces the id.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesWarningsNotificationChannelIdFactory implements Factory<String> {
  private final NotificationModule module;

  /**
   * Context the module uses to load the channel's name and description strings.
   */
  private final Provider<Context> contextProvider;

  /**
   * Manager passed to the module for createNotificationChannel.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvidesWarningsNotificationChannelIdFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public String get() {
    // The Context and the manager are both fetched before the module runs; each get registers the
    // channel again, refreshes its name and description, and returns "warnings".
    return providesWarningsNotificationChannelId(module, contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationModule_ProvidesWarningsNotificationChannelIdFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvidesWarningsNotificationChannelIdFactory(module, contextProvider, notificationManagerProvider);
  }

  public static String providesWarningsNotificationChannelId(NotificationModule instance,
      Context context, NotificationManager notificationManager) {
    // Any null id is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWarningsNotificationChannelId(context, notificationManager));
  }
}
