/*
 * Dagger factory that turns an AmplitudeClient from its provider into an AnalyticsClient through
 * AnalyticsModule.provideAnalyticsClient. Each get resolves the AmplitudeClient provider first, so
 * that dependency is built, or taken from its cache, before the analytics client.
 */
package com.quarilix.drive.analytics.di;

import com.amplitude.api.AmplitudeClient;
import com.quarilix.drive.analytics.AnalyticsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsClientFactory implements Factory<AnalyticsClient> {
  private final AnalyticsModule module;

  private final Provider<AmplitudeClient> amplitudeClientProvider;

  public AnalyticsModule_ProvideAnalyticsClientFactory(AnalyticsModule module,
      Provider<AmplitudeClient> amplitudeClientProvider) {
    this.module = module;
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AnalyticsClient get() {
    // Not cached here: repeated calls build new clients unless the caller wraps this factory.
    return provideAnalyticsClient(module, amplitudeClientProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsClientFactory create(AnalyticsModule module,
      Provider<AmplitudeClient> amplitudeClientProvider) {
    return new AnalyticsModule_ProvideAnalyticsClientFactory(module, amplitudeClientProvider);
  }

  public static AnalyticsClient provideAnalyticsClient(AnalyticsModule instance,
      AmplitudeClient amplitudeClient) {
    // A null result from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsClient(amplitudeClient));
  }
}
