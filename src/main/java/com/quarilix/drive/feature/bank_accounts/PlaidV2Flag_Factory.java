/*
 * Builds PlaidV2Flag instances for dependency injection from a provider of
 * StrideOptimizelyManager. get asks the provider for a manager on every call and passes it to
 * newInstance, so each call yields a new PlaidV2Flag; this class caches nothing.
 */
package com.quarilix.drive.feature.bank_accounts;

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaidV2Flag_Factory implements Factory<PlaidV2Flag> {
  private final Provider<StrideOptimizelyManager> optimizelyManagerProvider;

  public PlaidV2Flag_Factory(Provider<StrideOptimizelyManager> optimizelyManagerProvider) {
    this.optimizelyManagerProvider = optimizelyManagerProvider;
  }

  @Override
  public PlaidV2Flag get() {
    return newInstance(optimizelyManagerProvider.get());
  }

  public static PlaidV2Flag_Factory create(
      Provider<StrideOptimizelyManager> optimizelyManagerProvider) {
    return new PlaidV2Flag_Factory(optimizelyManagerProvider);
  }

  // Constructs directly from a manager already in hand, without going through a provider.
  public static PlaidV2Flag newInstance(StrideOptimizelyManager optimizelyManager) {
    return new PlaidV2Flag(optimizelyManager);
  }
}
