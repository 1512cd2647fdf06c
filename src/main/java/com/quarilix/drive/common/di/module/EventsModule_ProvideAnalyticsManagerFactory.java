/*
 * Exposes an AnalyticsManager by resolving an AmplitudeAnalyticsManager and passing it to
 * EventsModule.provideAnalyticsManager. Code that asks for AnalyticsManager therefore gets
 * whatever the module builds from the Amplitude manager. The static helper throws if the module
 * returns null.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.common.analytics.AmplitudeAnalyticsManager;
import com.quarilix.drive.common.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final EventsModule module;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsManagerProvider;

  public EventsModule_ProvideAnalyticsManagerFactory(EventsModule module,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsManagerProvider) {
    this.module = module;
    this.amplitudeAnalyticsManagerProvider = amplitudeAnalyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // If the provider passed in is an EventsModule_ProvideAmplitudeAnalyticsManagerFactory, this
    // call first resolves its AnalyticsClient, UserManager and UserAuthApi providers before the
    // module method runs.
    return provideAnalyticsManager(module, amplitudeAnalyticsManagerProvider.get());
  }

  public static EventsModule_ProvideAnalyticsManagerFactory create(
      EventsModule module,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsManagerProvider) {
    return new EventsModule_ProvideAnalyticsManagerFactory(module, amplitudeAnalyticsManagerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(EventsModule instance,
      AmplitudeAnalyticsManager amplitudeAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(amplitudeAnalyticsManager));
  }
}
