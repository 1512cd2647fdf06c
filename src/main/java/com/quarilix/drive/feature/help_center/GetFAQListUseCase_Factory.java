/*
 * Supplies GetFAQListUseCase objects. get() takes a CDAClient from the stored Provider and hands
 * it to newInstance, which builds a new use case on every call. create and newInstance are static
 * entry points for making the factory or building one use case directly.
 */
package com.quarilix.drive.feature.help_center;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFAQListUseCase_Factory implements Factory<GetFAQListUseCase> {
  private final Provider<CDAClient> contentfulClientProvider;

  public GetFAQListUseCase_Factory(Provider<CDAClient> contentfulClientProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
  }

  @Override
  public GetFAQListUseCase get() {
    return newInstance(contentfulClientProvider.get());
  }

  public static GetFAQListUseCase_Factory create(
      Provider<CDAClient> contentfulClientProvider) {
    return new GetFAQListUseCase_Factory(contentfulClientProvider);
  }

  public static GetFAQListUseCase newInstance(CDAClient contentfulClient) {
    return new GetFAQListUseCase(contentfulClient);
  }
}
