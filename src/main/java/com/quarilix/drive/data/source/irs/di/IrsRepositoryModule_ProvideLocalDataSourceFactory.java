/*
 * Dagger factory that obtains an IrsLocalDataSource from the module's provideLocalDataSource
 * method, handing it a BriteDatabase taken from the injected provider.
 */
package com.quarilix.drive.data.source.irs.di;

import com.squareup.sqlbrite2.BriteDatabase;
import com.quarilix.drive.data.source.irs.IrsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IrsRepositoryModule_ProvideLocalDataSourceFactory
    implements Factory<IrsLocalDataSource> {
  private final IrsRepositoryModule module;

  private final Provider<BriteDatabase> dbProvider;

  public IrsRepositoryModule_ProvideLocalDataSourceFactory(
      IrsRepositoryModule module, Provider<BriteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IrsLocalDataSource get() {
    // The database provider is asked on every get() and the module method is called again each
    // time, so no result is cached in this factory.
    return provideLocalDataSource(module, dbProvider.get());
  }

  public static IrsRepositoryModule_ProvideLocalDataSourceFactory create(
      IrsRepositoryModule module, Provider<BriteDatabase> dbProvider) {
    return new IrsRepositoryModule_ProvideLocalDataSourceFactory(module, dbProvider);
  }

  public static IrsLocalDataSource provideLocalDataSource(
      IrsRepositoryModule instance, BriteDatabase db) {
    // A null return from the module method ends in a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(db));
  }
}
