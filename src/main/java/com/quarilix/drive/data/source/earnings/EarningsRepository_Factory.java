/*
 * Builds EarningsRepository instances for Dagger's Factory interface. get takes a TaxApi and a
 * CacheDatabase from the two providers held since construction and passes them to newInstance,
 * which calls the constructor. Every get asks both providers again and builds a new repository, so
 * whether the dependencies are shared depends on those providers.
 */
package com.quarilix.drive.data.source.earnings;

import com.quarilix.drive.common.db.CacheDatabase;
import com.quarilix.drive.data.api.TaxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsRepository_Factory implements Factory<EarningsRepository> {
  private final Provider<TaxApi> taxApiProvider;

  private final Provider<CacheDatabase> cacheDatabaseProvider;

  public EarningsRepository_Factory(Provider<TaxApi> taxApiProvider,
      Provider<CacheDatabase> cacheDatabaseProvider) {
    this.taxApiProvider = taxApiProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  @Override
  public EarningsRepository get() {
    return newInstance(taxApiProvider.get(), cacheDatabaseProvider.get());
  }

  public static EarningsRepository_Factory create(Provider<TaxApi> taxApiProvider,
      Provider<CacheDatabase> cacheDatabaseProvider) {
    return new EarningsRepository_Factory(taxApiProvider, cacheDatabaseProvider);
  }

  public static EarningsRepository newInstance(TaxApi taxApi, CacheDatabase cacheDatabase) {
    return new EarningsRepository(taxApi, cacheDatabase);
  }
}
