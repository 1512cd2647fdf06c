/*
 * Supplies the tips channel id by calling NotificationModule.providesTipsNotificationChannelId
 * with a Context and NotificationManager taken from providers; the call registers the channel.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesTipsNotificationChannelIdFactory implements Factory<String> {
  private final NotificationModule module;

  /**
   * The Context also resolves the tips channel id itself, because that id comes from a string
   * resource rather than a literal.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationModule_ProvidesTipsNotificationChannelIdFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public String get() {
    // Every get builds and registers the tips channel again before returning its id, so the
    // channel's name and description are refreshed from resources each time.
    return providesTipsNotificationChannelId(module, contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationModule_ProvidesTipsNotificationChannelIdFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationModule_ProvidesTipsNotificationChannelIdFactory(module, contextProvider, notificationManagerProvider);
  }

  public static String providesTipsNotificationChannelId(NotificationModule instance, Context context,
      NotificationManager notificationManager) {
    // A null channel id fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTipsNotificationChannelId(context, notificationManager));
  }
}
