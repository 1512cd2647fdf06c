/*
 * Supplies the driving-reminders channel id from
 * NotificationModule.providesDrivingRemindersNotificationChannelId, giving it a Context and
 * NotificationManager pulled from providers; the call registers the channel as a side effect.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesDrivingRemindersNotificationChannelIdFactory implements Factory<String> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the NotificationManager on which the module calls createNotificationChannel.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvidesDrivingRemindersNotificationChannelIdFactory(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public String get() {
    // Both providers are read on every get, and the module builds and registers the channel again
    // each time; for an id already on the device, the platform updates only the name and
    // description.
    return providesDrivingRemindersNotificationChannelId(module, contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationModule_ProvidesDrivingRemindersNotificationChannelIdFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvidesDrivingRemindersNotificationChannelIdFactory(module, contextProvider, notificationManagerProvider);
  }

  public static String providesDrivingRemindersNotificationChannelId(NotificationModule instance,
      Context context, NotificationManager notificationManager) {
    // The module returns the literal "driving_reminders" id; a null would raise
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDrivingRemindersNotificationChannelId(context, notificationManager));
  }
}
