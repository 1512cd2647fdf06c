package com.quarilix.drive.data.source.summary;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that wraps a TaxApi from its provider in a new DeductionSummaryRemoteDataSource
 * on each get() call.
 */
public final class DeductionSummaryRemoteDataSource_Factory
    implements Factory<DeductionSummaryRemoteDataSource> {
  private final Provider<TaxApi> taxApiProvider;

  public DeductionSummaryRemoteDataSource_Factory(Provider<TaxApi> taxApiProvider) {
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public DeductionSummaryRemoteDataSource get() {
    return newInstance(taxApiProvider.get());
  }

  public static DeductionSummaryRemoteDataSource_Factory create(
      Provider<TaxApi> taxApiProvider) {
    return new DeductionSummaryRemoteDataSource_Factory(taxApiProvider);
  }

  /**
   * Skips the provider entirely, so callers must pass a TaxApi themselves; no null check is done
   * here.
   */
  public static DeductionSummaryRemoteDataSource newInstance(TaxApi taxApi) {
    return new DeductionSummaryRemoteDataSource(taxApi);
  }
}
