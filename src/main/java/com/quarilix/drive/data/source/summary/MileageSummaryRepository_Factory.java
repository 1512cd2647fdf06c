/*
 * Dagger factory that builds a MileageSummaryRepository directly on a TaxApi, with no remote data
 * source layer between them.
 */
package com.quarilix.drive.data.source.summary;

import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageSummaryRepository_Factory
    implements Factory<MileageSummaryRepository> {
  private final Provider<TaxApi> taxApiProvider;

  public MileageSummaryRepository_Factory(Provider<TaxApi> taxApiProvider) {
    this.taxApiProvider = taxApiProvider;
  }

  @Override
  public MileageSummaryRepository get() {
    // Resolves the API from the provider on each call and returns a new repository every time.
    return newInstance(taxApiProvider.get());
  }

  public static MileageSummaryRepository_Factory create(Provider<TaxApi> taxApiProvider) {
    return new MileageSummaryRepository_Factory(taxApiProvider);
  }

  public static MileageSummaryRepository newInstance(TaxApi taxApi) {
    return new MileageSummaryRepository(taxApi);
  }
}
