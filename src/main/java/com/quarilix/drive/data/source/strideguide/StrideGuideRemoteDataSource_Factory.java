/*
 * Dagger factory that builds a StrideGuideRemoteDataSource around a StrideGuideApi taken from its
 * provider.
 */
package com.quarilix.drive.data.source.strideguide;

import com.quarilix.drive.data.api.StrideGuideApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrideGuideRemoteDataSource_Factory
    implements Factory<StrideGuideRemoteDataSource> {
  private final Provider<StrideGuideApi> strideGuideApiProvider;

  public StrideGuideRemoteDataSource_Factory(
      Provider<StrideGuideApi> strideGuideApiProvider) {
    this.strideGuideApiProvider = strideGuideApiProvider;
  }

  @Override
  public StrideGuideRemoteDataSource get() {
    // Each call builds a new data source; the wrapped API is whatever instance the provider hands
    // out at that moment, shared or fresh.
    return newInstance(strideGuideApiProvider.get());
  }

  public static StrideGuideRemoteDataSource_Factory create(
      Provider<StrideGuideApi> strideGuideApiProvider) {
    return new StrideGuideRemoteDataSource_Factory(strideGuideApiProvider);
  }

  /**
   * Lets code construct the data source directly from an existing API object without going through
   * a provider.
   */
  public static StrideGuideRemoteDataSource newInstance(StrideGuideApi strideGuideApi) {
    return new StrideGuideRemoteDataSource(strideGuideApi);
  }
}
