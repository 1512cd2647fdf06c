/*
 * Supplies DriveReminderV2Flag objects, each built around a StrideOptimizelyManager taken from the
 * single provider held here.
 */
package com.quarilix.drive.feature.drive_reminder.v2;

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveReminderV2Flag_Factory implements Factory<DriveReminderV2Flag> {
  private final Provider<StrideOptimizelyManager> optimizelyManagerProvider;

  public DriveReminderV2Flag_Factory(Provider<StrideOptimizelyManager> optimizelyManagerProvider) {
    this.optimizelyManagerProvider = optimizelyManagerProvider;
  }

  /**
   * Each call fetches the manager from the provider again and wraps it in a new flag object, so
   * two calls never return the same flag instance.
   */
  @Override
  public DriveReminderV2Flag get() {
    return newInstance(optimizelyManagerProvider.get());
  }

  public static DriveReminderV2Flag_Factory create(
      Provider<StrideOptimizelyManager> optimizelyManagerProvider) {
    return new DriveReminderV2Flag_Factory(optimizelyManagerProvider);
  }

  public static DriveReminderV2Flag newInstance(StrideOptimizelyManager optimizelyManager) {
    return new DriveReminderV2Flag(optimizelyManager);
  }
}
