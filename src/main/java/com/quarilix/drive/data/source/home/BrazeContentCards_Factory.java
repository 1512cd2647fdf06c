/*
 * Creates BrazeContentCards by calling its constructor with a Braze client, a UserEventsManager
 * and a HomeContentCardPlaceholderProvider taken from three providers. Unlike the module-backed
 * factories in this package, there is no module method in between and no null check on the result,
 * since a constructor cannot return null.
 */
package com.quarilix.drive.data.source.home;

import com.braze.Braze;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.data.model.enterprise.HomeContentCardPlaceholderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeContentCards_Factory implements Factory<BrazeContentCards> {
  private final Provider<Braze> brazeProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  private final Provider<HomeContentCardPlaceholderProvider> placeholderProvider;

  public BrazeContentCards_Factory(Provider<Braze> brazeProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<HomeContentCardPlaceholderProvider> placeholderProvider) {
    this.brazeProvider = brazeProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
    this.placeholderProvider = placeholderProvider;
  }

  @Override
  public BrazeContentCards get() {
    // Each call fetches all three dependencies in constructor-argument order and builds a new
    // BrazeContentCards, because this class holds no cached instance.
    return newInstance(brazeProvider.get(), userEventsManagerProvider.get(), placeholderProvider.get());
  }

  public static BrazeContentCards_Factory create(Provider<Braze> brazeProvider,
      Provider<UserEventsManager> userEventsManagerProvider,
      Provider<HomeContentCardPlaceholderProvider> placeholderProvider) {
    return new BrazeContentCards_Factory(brazeProvider, userEventsManagerProvider, placeholderProvider);
  }

  /**
   * Static, so code that already has the three objects can build the instance without going
   * through providers.
   */
  public static BrazeContentCards newInstance(Braze braze, UserEventsManager userEventsManager,
      HomeContentCardPlaceholderProvider placeholder) {
    return new BrazeContentCards(braze, userEventsManager, placeholder);
  }
}
