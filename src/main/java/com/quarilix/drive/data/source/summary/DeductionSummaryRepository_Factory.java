/*
 * Dagger factory producing DeductionSummaryRepository from a DeductionSummaryRemoteDataSource
 * provider, the next link after DeductionSummaryRemoteDataSource_Factory in the same package.
 */
package com.quarilix.drive.data.source.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeductionSummaryRepository_Factory
    implements Factory<DeductionSummaryRepository> {
  private final Provider<DeductionSummaryRemoteDataSource> remoteDataSourceProvider;

  public DeductionSummaryRepository_Factory(
      Provider<DeductionSummaryRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeductionSummaryRepository get() {
    // Every call creates a new repository; instance sharing, if any, comes only from how the
    // injected provider is bound.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DeductionSummaryRepository_Factory create(
      Provider<DeductionSummaryRemoteDataSource> remoteDataSourceProvider) {
    return new DeductionSummaryRepository_Factory(remoteDataSourceProvider);
  }

  public static DeductionSummaryRepository newInstance(
      DeductionSummaryRemoteDataSource remoteDataSource) {
    return new DeductionSummaryRepository(remoteDataSource);
  }
}
