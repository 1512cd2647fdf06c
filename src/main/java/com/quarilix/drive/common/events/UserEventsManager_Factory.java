/*
 * Builds a UserEventsManager from a MarketingEventsManager and an AnalyticsManager, each taken
 * from its own provider when get() is called. The static newInstance lets a caller that already
 * holds both objects construct one directly.
 */
package com.quarilix.drive.common.events;

import com.quarilix.drive.common.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventsManager_Factory implements Factory<UserEventsManager> {
  private final Provider<MarketingEventsManager> marketingEventsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserEventsManager_Factory(Provider<MarketingEventsManager> marketingEventsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.marketingEventsManagerProvider = marketingEventsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserEventsManager get() {
    // The two providers are resolved in the same order as the constructor's parameters, and a new
    // UserEventsManager is created on every call.
    return newInstance(marketingEventsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static UserEventsManager_Factory create(
      Provider<MarketingEventsManager> marketingEventsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserEventsManager_Factory(marketingEventsManagerProvider, analyticsManagerProvider);
  }

  public static UserEventsManager newInstance(MarketingEventsManager marketingEventsManager,
      AnalyticsManager analyticsManager) {
    return new UserEventsManager(marketingEventsManager, analyticsManager);
  }
}
