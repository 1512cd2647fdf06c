/*
 * Builds OnboardingRepository objects from four dependencies: a Contentful delivery client, a
 * DispatcherProvider, a UserAuthApi and Android Resources. Each instance keeps one provider per
 * dependency, and get() resolves all four in constructor order every time it is called.
 * newInstance is the static path for callers that already hold the values.
 */
package com.quarilix.drive.feature.onboarding;

import android.content.res.Resources;

import com.contentful.java.cda.CDAClient;
import com.quarilix.drive.common.coroutines.DispatcherProvider;
import com.quarilix.drive.data.api.UserAuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<CDAClient> contentfulClientProvider;

  /**
   * This holds a Provider of DispatcherProvider, so dispatcherProvider.get() yields the
   * DispatcherProvider itself, which is passed to the constructor as dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserAuthApi> userAuthApiProvider;

  private final Provider<Resources> resourcesProvider;

  public OnboardingRepository_Factory(Provider<CDAClient> contentfulClientProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserAuthApi> userAuthApiProvider,
      Provider<Resources> resourcesProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userAuthApiProvider = userAuthApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Every call creates a new repository, and nothing here caches the result.
    return newInstance(contentfulClientProvider.get(), dispatcherProvider.get(), userAuthApiProvider.get(), resourcesProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<CDAClient> contentfulClientProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserAuthApi> userAuthApiProvider,
      Provider<Resources> resourcesProvider) {
    return new OnboardingRepository_Factory(contentfulClientProvider, dispatcherProvider, userAuthApiProvider, resourcesProvider);
  }

  public static OnboardingRepository newInstance(CDAClient contentfulClient,
      DispatcherProvider dispatcher, UserAuthApi userAuthApi, Resources resources) {
    return new OnboardingRepository(contentfulClient, dispatcher, userAuthApi, resources);
  }
}
