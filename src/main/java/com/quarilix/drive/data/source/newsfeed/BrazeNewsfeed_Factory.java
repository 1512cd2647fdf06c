/*
 * Builds BrazeNewsfeed objects for dependency injection. The factory keeps three providers, and
 * each get() call asks every provider for a value and passes the three values to the BrazeNewsfeed
 * constructor through newInstance. create wraps providers the caller already has. newInstance
 * builds an instance straight from values, with no providers involved.
 */
package com.quarilix.drive.data.source.newsfeed;

import com.braze.Braze;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeNewsfeed_Factory implements Factory<BrazeNewsfeed> {
  // The providers are stored without being called. No Braze, UserEventsManager or placeholder
  // value is requested until get() runs.
  private final Provider<Braze> brazeProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<HomeContentCardPlaceholderProvider> placeholderProvider;

  public BrazeNewsfeed_Factory(Provider<Braze> brazeProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<HomeContentCardPlaceholderProvider> placeholderProvider) {
    this.brazeProvider = brazeProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.placeholderProvider = placeholderProvider;
  }

  @Override
  public BrazeNewsfeed get() {
    // Each call queries all three providers again, so whether instances are shared depends on what
    // those providers return.
    return newInstance(brazeProvider.get(), userEventsManagerProvider.get(), placeholderProvider.get());
  }

  public static BrazeNewsfeed_Factory create(Provider<Braze> brazeProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<HomeContentCardPlaceholderProvider> placeholderProvider) {
    return new BrazeNewsfeed_Factory(brazeProvider, userEventsManagerProvider, placeholderProvider);
  }

  public static BrazeNewsfeed newInstance(Braze braze, UserEventsManager userEventsManager,
      HomeContentCardPlaceholderProvider placeholder) {
    return new BrazeNewsfeed(braze, userEventsManager, placeholder);
  }
}
