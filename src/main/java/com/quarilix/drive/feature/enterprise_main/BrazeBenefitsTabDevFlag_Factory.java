/*
 * Dagger factory for BrazeBenefitsTabDevFlag. get() takes a StrideOptimizelyManager from the
 * stored provider and builds a new flag through newInstance, while create wraps a provider into a
 * factory.
 */
package com.quarilix.drive.feature.enterprise_main;

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeBenefitsTabDevFlag_Factory implements Factory<BrazeBenefitsTabDevFlag> {
  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public BrazeBenefitsTabDevFlag_Factory(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  @Override
  public BrazeBenefitsTabDevFlag get() {
    // Each call constructs a fresh flag. Sharing one instance would depend on scoping applied
    // outside this class.
    return newInstance(strideOptimizelyManagerProvider.get());
  }

  public static BrazeBenefitsTabDevFlag_Factory create(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new BrazeBenefitsTabDevFlag_Factory(strideOptimizelyManagerProvider);
  }

  public static BrazeBenefitsTabDevFlag newInstance(
      StrideOptimizelyManager strideOptimizelyManager) {
    return new BrazeBenefitsTabDevFlag(strideOptimizelyManager);
  }
}
