/*
 * Exposes a MarketingEventsManager by resolving a BrazeEventsManager and passing it to
 * EventsModule.provideMarketingEventsManager. Injection sites asking for MarketingEventsManager
 * get what the module builds from the Braze events manager. The static helper turns a null module
 * result into an exception.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.braze.BrazeEventsManager;
import com.quarilix.drive.common.events.MarketingEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideMarketingEventsManagerFactory implements Factory<MarketingEventsManager> {
  private final EventsModule module;

  private final Provider<BrazeEventsManager> brazeEventsManagerProvider;

  public EventsModule_ProvideMarketingEventsManagerFactory(EventsModule module,
      Provider<BrazeEventsManager> brazeEventsManagerProvider) {
    this.module = module;
    this.brazeEventsManagerProvider = brazeEventsManagerProvider;
  }

  @Override
  public MarketingEventsManager get() {
    // The BrazeEventsManager is resolved through its provider when get() is called, not captured
    // when the factory is constructed.
    return provideMarketingEventsManager(module, brazeEventsManagerProvider.get());
  }

  public static EventsModule_ProvideMarketingEventsManagerFactory create(EventsModule module,
      Provider<BrazeEventsManager> brazeEventsManagerProvider) {
    return new EventsModule_ProvideMarketingEventsManagerFactory(module, brazeEventsManagerProvider);
  }

  public static MarketingEventsManager provideMarketingEventsManager(EventsModule instance,
      BrazeEventsManager brazeEventsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingEventsManager(brazeEventsManager));
  }
}
