/*
 * Supplies SignUpCarouselRemoteDataSource objects to Dagger from two providers: a Contentful
 * CDAClient and a DispatcherProvider. Each get() draws one value from both and passes them, client
 * first, to newInstance, which calls the data source constructor. create() builds the factory from
 * the two providers.
 */
package com.quarilix.drive.data.source.ftux.carousel;

import com.contentful.java.cda.CDAClient;
import com.quarilix.drive.common.coroutines.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpCarouselRemoteDataSource_Factory implements Factory<SignUpCarouselRemoteDataSource> {
  private final Provider<CDAClient> contentfulClientProvider;

  // This is a Provider of DispatcherProvider, so calling get() on it returns the
  // DispatcherProvider object itself, not a dispatcher.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SignUpCarouselRemoteDataSource_Factory(Provider<CDAClient> contentfulClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignUpCarouselRemoteDataSource get() {
    return newInstance(contentfulClientProvider.get(), dispatcherProvider.get());
  }

  public static SignUpCarouselRemoteDataSource_Factory create(
      Provider<CDAClient> contentfulClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SignUpCarouselRemoteDataSource_Factory(contentfulClientProvider, dispatcherProvider);
  }

  public static SignUpCarouselRemoteDataSource newInstance(CDAClient contentfulClient,
      DispatcherProvider dispatcherProvider) {
    return new SignUpCarouselRemoteDataSource(contentfulClient, dispatcherProvider);
  }
}
