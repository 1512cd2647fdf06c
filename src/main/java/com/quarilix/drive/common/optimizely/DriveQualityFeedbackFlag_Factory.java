/*
 * Creates DriveQualityFeedbackFlag objects for Dagger through the flag's constructor. get()
 * resolves a StrideOptimizelyManager and passes it to newInstance. No module is involved, and no
 * null check is needed because a constructor cannot return null.
 */
package com.quarilix.drive.common.optimizely;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveQualityFeedbackFlag_Factory implements Factory<DriveQualityFeedbackFlag> {
  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public DriveQualityFeedbackFlag_Factory(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  @Override
  public DriveQualityFeedbackFlag get() {
    return newInstance(strideOptimizelyManagerProvider.get());
  }

  public static DriveQualityFeedbackFlag_Factory create(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new DriveQualityFeedbackFlag_Factory(strideOptimizelyManagerProvider);
  }

  public static DriveQualityFeedbackFlag newInstance(
      StrideOptimizelyManager strideOptimizelyManager) {
    // Each call creates a separate flag object around the given manager.
    return new DriveQualityFeedbackFlag(strideOptimizelyManager);
  }
}
