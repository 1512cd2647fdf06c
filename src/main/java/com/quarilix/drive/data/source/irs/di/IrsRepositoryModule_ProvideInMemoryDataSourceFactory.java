/*
 * Dagger factory that obtains an in-memory data source mapping Integer keys to TaxYear values by
 * calling the module's provideInMemoryDataSource method. It needs no dependency besides the module
 * instance given at creation.
 */
package com.quarilix.drive.data.source.irs.di;

import com.quarilix.drive.data.model.tax.TaxYear;
import com.quarilix.drive.data.source.InMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IrsRepositoryModule_ProvideInMemoryDataSourceFactory
    implements Factory<InMemoryDataSource<Integer, TaxYear>> {
  private final IrsRepositoryModule module;

  public IrsRepositoryModule_ProvideInMemoryDataSourceFactory(IrsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InMemoryDataSource<Integer, TaxYear> get() {
    return provideInMemoryDataSource(module);
  }

  public static IrsRepositoryModule_ProvideInMemoryDataSourceFactory create(
      IrsRepositoryModule module) {
    return new IrsRepositoryModule_ProvideInMemoryDataSourceFactory(module);
  }

  public static InMemoryDataSource<Integer, TaxYear> provideInMemoryDataSource(
      IrsRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryDataSource());
  }
}
