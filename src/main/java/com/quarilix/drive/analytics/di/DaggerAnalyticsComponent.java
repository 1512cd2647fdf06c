/*
 * Builds the analytics dependency graph. factory() returns a Factory whose create checks the
 * Application and returns a component holding memoized providers for AmplitudeClient and
 * AnalyticsClient. Each create makes a new AnalyticsModule and new providers, so separate
 * components never share clients.
 */
package com.quarilix.drive.analytics.di;

import android.app.Application;

import com.amplitude.api.AmplitudeClient;
import com.quarilix.drive.analytics.AnalyticsClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnalyticsComponent {
  private DaggerAnalyticsComponent() {
  }

  public static AnalyticsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AnalyticsComponent.Factory {

    @Override
    public AnalyticsComponent create(Application application) {
      // A null Application fails here with NullPointerException before any provider is built.
      Preconditions.checkNotNull(application);
      return new AnalyticsComponentImpl(new AnalyticsModule(), application);
    }
  }

  private static final class AnalyticsComponentImpl implements AnalyticsComponent {
    private final AnalyticsComponentImpl analyticsComponentImpl = this;

    private Provider<AmplitudeClient> provideAmplitudeProvider;

    private Provider<AnalyticsClient> provideAnalyticsClientProvider;

    private AnalyticsComponentImpl(AnalyticsModule analyticsModule, Application application) {
      // DoubleCheck makes each provider create its object at most once per component. The
      // Amplitude provider is assigned first because the analytics factory takes it as input.
      this.provideAmplitudeProvider = DoubleCheck.provider(AnalyticsModule_ProvideAmplitudeFactory.create(analyticsModule, InstanceFactory.create(application)));
      this.provideAnalyticsClientProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsClientFactory.create(analyticsModule, provideAmplitudeProvider));
    }

    @Override
    public AnalyticsClient analyticsClient() {
      return provideAnalyticsClientProvider.get();
    }
  }
}
