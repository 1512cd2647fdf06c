/*
 * Supplies the tips NotificationCompat.Builder by taking a Context and a channel id from two
 * providers and passing them to NotificationModule.provideTipsNotification.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideTipsNotificationFactory implements Factory<NotificationCompat.Builder> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Plain String provider; nothing here checks that it carries the tips channel id, so the wiring
   * must pass the Tips-qualified binding.
   */
  private final Provider<String> notificationChannelIdProvider;

  public NotificationModule_ProvideTipsNotificationFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<String> notificationChannelIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationChannelIdProvider = notificationChannelIdProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // The channel id is requested before the module builds the notification, so the provider's
    // work finishes first (for the tips channel factory, that work is registering the channel).
    return provideTipsNotification(module, contextProvider.get(), notificationChannelIdProvider.get());
  }

  public static NotificationModule_ProvideTipsNotificationFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<String> notificationChannelIdProvider) {
    return new NotificationModule_ProvideTipsNotificationFactory(module, contextProvider, notificationChannelIdProvider);
  }

  public static NotificationCompat.Builder provideTipsNotification(NotificationModule instance,
      Context context, String notificationChannelId) {
    // Throws NullPointerException on a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideTipsNotification(context, notificationChannelId));
  }
}
