/*
 * Supplies the PowerManager from AppModule.providePowerManager, giving it a Context resolved from
 * the provider each time get() runs. The static helper converts a null return into an exception.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePowerManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // Resolving the Context inside get() defers that lookup until a PowerManager is actually
    // requested.
    return providePowerManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePowerManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePowerManagerFactory(module, contextProvider);
  }

  public static PowerManager providePowerManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePowerManager(context));
  }
}
