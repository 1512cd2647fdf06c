/*
 * Supplies the in-memory cache of HomeSummary values keyed by TaxYear by asking
 * HomeSummaryRepositoryModule's provideInMemoryCache. It needs no other dependencies, so it stores
 * only the module and has no providers to resolve.
 */
package com.quarilix.drive.data.source.home.di;

import com.quarilix.drive.data.model.home.HomeSummary;
import com.quarilix.drive.data.model.tax.TaxYear;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSummaryRepositoryModule_ProvideInMemoryCacheFactory implements Factory<InMemoryDataSource<TaxYear, HomeSummary>> {
  private final HomeSummaryRepositoryModule module;

  public HomeSummaryRepositoryModule_ProvideInMemoryCacheFactory(HomeSummaryRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<TaxYear, HomeSummary> get() {
    // Calls the module every time; whether the same cache comes back across calls is decided by
    // the module method, not here.
    return provideInMemoryCache(module);
  }

  public static HomeSummaryRepositoryModule_ProvideInMemoryCacheFactory create(
      HomeSummaryRepositoryModule module) {
    return new HomeSummaryRepositoryModule_ProvideInMemoryCacheFactory(module);
  }

  public static InMemoryDataSource<TaxYear, HomeSummary> provideInMemoryCache(
      HomeSummaryRepositoryModule module) {
    // A null cache from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideInMemoryCache());
  }
}
