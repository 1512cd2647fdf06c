/*
 * Dagger factory that obtains an AmplitudeClient from AnalyticsModule.provideAmplitude, passing it
 * an Application taken from the injected provider. get does no caching, so each call reaches the
 * module again. DaggerAnalyticsComponent wraps this factory in DoubleCheck to keep a single
 * client.
 */
package com.quarilix.drive.analytics.di;

import android.app.Application;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAmplitudeFactory implements Factory<AmplitudeClient> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAmplitudeFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitude(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAmplitudeFactory(module, applicationProvider);
  }

  public static AmplitudeClient provideAmplitude(AnalyticsModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitude(application));
  }
}
