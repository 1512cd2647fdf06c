/*
 * Dagger factory that builds a SystemUtil from a Context and a PowerManager. It keeps the two
 * providers passed to create() or the constructor. Each get() asks both providers for a value and
 * hands them to newInstance, so this factory never caches a SystemUtil.
 */
package com.quarilix.drive.common.util;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemUtil_Factory implements Factory<SystemUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public SystemUtil_Factory(
      Provider<Context> contextProvider, Provider<PowerManager> powerManagerProvider) {
    this.contextProvider = contextProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public SystemUtil get() {
    return newInstance(contextProvider.get(), powerManagerProvider.get());
  }

  public static SystemUtil_Factory create(
      Provider<Context> contextProvider, Provider<PowerManager> powerManagerProvider) {
    return new SystemUtil_Factory(contextProvider, powerManagerProvider);
  }

  public static SystemUtil newInstance(Context context, PowerManager powerManager) {
    return new SystemUtil(context, powerManager);
  }
}
