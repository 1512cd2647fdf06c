/*
 * Assembles an AmplitudeAnalyticsManager for injection from three collaborators. get() resolves
 * the AnalyticsClient, UserManager and UserAuthApi providers and passes them to
 * EventsModule.provideAmplitudeAnalyticsManager. The static helper wraps that call in a null check
 * and throws rather than handing out null. The resulting type is what
 * EventsModule_ProvideAnalyticsManagerFactory takes as its input.
 */
package com.quarilix.drive.common.di.module;

import com.quarilix.drive.analytics.AnalyticsClient;
import com.quarilix.drive.common.analytics.AmplitudeAnalyticsManager;
import com.quarilix.drive.data.api.UserAuthApi;
import com.quarilix.drive.data.source.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAmplitudeAnalyticsManagerFactory implements Factory<AmplitudeAnalyticsManager> {
  private final EventsModule module;

  private final Provider<AnalyticsClient> analyticsClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserAuthApi> userAuthApiProvider;

  public EventsModule_ProvideAmplitudeAnalyticsManagerFactory(EventsModule module,
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<UserManager> userManagerProvider, Provider<UserAuthApi> userAuthApiProvider) {
    this.module = module;
    this.analyticsClientProvider = analyticsClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.userAuthApiProvider = userAuthApiProvider;
  }

  @Override
  public AmplitudeAnalyticsManager get() {
    // Providers resolve in argument order: analytics client, then user manager, then auth API. If
    // any provider throws, the module method is never called.
    return provideAmplitudeAnalyticsManager(module, analyticsClientProvider.get(), userManagerProvider.get(), userAuthApiProvider.get());
  }

  public static EventsModule_ProvideAmplitudeAnalyticsManagerFactory create(EventsModule module,
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<UserManager> userManagerProvider, Provider<UserAuthApi> userAuthApiProvider) {
    return new EventsModule_ProvideAmplitudeAnalyticsManagerFactory(module, analyticsClientProvider, userManagerProvider, userAuthApiProvider);
  }

  public static AmplitudeAnalyticsManager provideAmplitudeAnalyticsManager(EventsModule instance,
      AnalyticsClient analyticsClient, UserManager userManager, UserAuthApi userAuthApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeAnalyticsManager(analyticsClient, userManager, userAuthApi));
  }
}
