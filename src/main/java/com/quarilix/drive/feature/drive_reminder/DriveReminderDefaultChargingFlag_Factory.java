/*
 * Provides DriveReminderDefaultChargingFlag objects through Dagger's Factory interface. Each flag
 * is built from a StrideOptimizelyManager taken from the held provider. create builds the factory,
 * and get() also goes through the static newInstance.
 */
package com.quarilix.drive.feature.drive_reminder;

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveReminderDefaultChargingFlag_Factory implements Factory<DriveReminderDefaultChargingFlag> {
  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public DriveReminderDefaultChargingFlag_Factory(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  @Override
  public DriveReminderDefaultChargingFlag get() {
    // Nothing is cached: each get() queries the provider again and constructs a new flag object.
    return newInstance(strideOptimizelyManagerProvider.get());
  }

  public static DriveReminderDefaultChargingFlag_Factory create(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new DriveReminderDefaultChargingFlag_Factory(strideOptimizelyManagerProvider);
  }

  public static DriveReminderDefaultChargingFlag newInstance(
      StrideOptimizelyManager strideOptimizelyManager) {
    return new DriveReminderDefaultChargingFlag(strideOptimizelyManager);
  }
}
