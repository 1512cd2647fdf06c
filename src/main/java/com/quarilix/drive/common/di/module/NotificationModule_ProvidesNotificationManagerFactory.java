/*
 * Supplies the system NotificationManager by passing a Context from the injected provider to
 * NotificationModule.providesNotificationManager, which looks up NOTIFICATION_SERVICE.
 */
package com.quarilix.drive.common.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvidesNotificationManagerFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The channel-id factories in this package take a NotificationManager provider, and this is
    // the factory shown that yields one; each get repeats the system service lookup.
    return providesNotificationManager(module, contextProvider.get());
  }

  public static NotificationModule_ProvidesNotificationManagerFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager providesNotificationManager(NotificationModule instance,
      Context context) {
    // getSystemService may return null; this check turns that into a NullPointerException at
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager(context));
  }
}
