/*
 * Dagger factory for StrideGuideRepository, which wraps a StrideGuideRemoteDataSource supplied by
 * the provider.
 */
package com.quarilix.drive.data.source.strideguide;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrideGuideRepository_Factory implements Factory<StrideGuideRepository> {
  private final Provider<StrideGuideRemoteDataSource> remoteDataSourceProvider;

  public StrideGuideRepository_Factory(
      Provider<StrideGuideRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StrideGuideRepository get() {
    // A new repository is built per call, while the data source comes from the provider, which may
    // itself be a factory creating a new one.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static StrideGuideRepository_Factory create(
      Provider<StrideGuideRemoteDataSource> remoteDataSourceProvider) {
    return new StrideGuideRepository_Factory(remoteDataSourceProvider);
  }

  public static StrideGuideRepository newInstance(
      StrideGuideRemoteDataSource remoteDataSource) {
    return new StrideGuideRepository(remoteDataSource);
  }
}
