/*
 * Supplies DealsIgnoreEnterpriseProvisionedFlag objects to the dependency graph, each built around
 * a StrideOptimizelyManager. get resolves the manager from the stored provider at call time and
 * delegates to newInstance. A new flag object is made on each call, while whether the manager is
 * shared depends on the provider.
 */
package com.quarilix.drive.feature.deals;

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealsIgnoreEnterpriseProvisionedFlag_Factory implements Factory<DealsIgnoreEnterpriseProvisionedFlag> {
  private final Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider;

  public DealsIgnoreEnterpriseProvisionedFlag_Factory(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    this.strideOptimizelyManagerProvider = strideOptimizelyManagerProvider;
  }

  @Override
  public DealsIgnoreEnterpriseProvisionedFlag get() {
    return newInstance(strideOptimizelyManagerProvider.get());
  }

  // Static entry point that only wraps the provider; nothing is resolved until get is called.
  public static DealsIgnoreEnterpriseProvisionedFlag_Factory create(
      Provider<StrideOptimizelyManager> strideOptimizelyManagerProvider) {
    return new DealsIgnoreEnterpriseProvisionedFlag_Factory(strideOptimizelyManagerProvider);
  }

  public static DealsIgnoreEnterpriseProvisionedFlag newInstance(
      StrideOptimizelyManager strideOptimizelyManager) {
    return new DealsIgnoreEnterpriseProvisionedFlag(strideOptimizelyManager);
  }
}
