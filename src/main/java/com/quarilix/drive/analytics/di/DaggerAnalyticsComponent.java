package com.quarilix.drive.analytics.di;

import android.app.Application;

import com.amplitude.api.AmplitudeClient;
import com.quarilix.drive.analytics.AnalyticsClient;

import dagger.internal.Preconditions;

/**
 * Only reachable through factory(); the constructor is private.
 */
public final class DaggerAnalyticsComponent {
  private DaggerAnalyticsComponent() {
  }

  public static AnalyticsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AnalyticsComponent.Factory {

    @Override
    public AnalyticsComponent create(Application application) {
      Preconditions.checkNotNull(application);
      // Every component gets its own new AnalyticsModule.
      return new AnalyticsComponentImpl(new AnalyticsModule(), application);
    }
  }

  private static final class AnalyticsComponentImpl implements AnalyticsComponent {
    private final AnalyticsModule analyticsModule;

    private final AnalyticsComponentImpl analyticsComponentImpl = this;

    private final Application application;

    private AnalyticsComponentImpl(AnalyticsModule analyticsModule, Application application) {
      this.analyticsModule = analyticsModule;
      this.application = application;
    }

    private AmplitudeClient amplitudeClient() {
      return AnalyticsModule_ProvideAmplitudeFactory.provideAmplitude(analyticsModule, application);
    }

    @Override
    public AnalyticsClient analyticsClient() {
      // There is no scoping, so each call builds a fresh AmplitudeClient and AnalyticsClient.
      return AnalyticsModule_ProvideAnalyticsClientFactory.provideAnalyticsClient(analyticsModule, amplitudeClient());
    }
  }
}
