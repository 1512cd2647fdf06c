/*
 * Supplies a HomeSummaryPersistentDataSource by passing an Android Context, fetched from a
 * provider, to HomeSummaryRepositoryModule's providePersistentDataSource. The constructor and
 * create only capture the module and provider. get delegates to the static method, which rejects a
 * null result.
 */
package com.quarilix.drive.data.source.home.di;

import android.content.Context;

import com.quarilix.drive.data.source.home.HomeSummaryPersistentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSummaryRepositoryModule_ProvidePersistentDataSourceFactory implements Factory<HomeSummaryPersistentDataSource> {
  private final HomeSummaryRepositoryModule module;

  private final Provider<Context> contextProvider;

  public HomeSummaryRepositoryModule_ProvidePersistentDataSourceFactory(
      HomeSummaryRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeSummaryPersistentDataSource get() {
    // The Context is resolved at call time, not when this factory is constructed.
    return providePersistentDataSource(module, contextProvider.get());
  }

  public static HomeSummaryRepositoryModule_ProvidePersistentDataSourceFactory create(
      HomeSummaryRepositoryModule module, Provider<Context> contextProvider) {
    return new HomeSummaryRepositoryModule_ProvidePersistentDataSourceFactory(module, contextProvider);
  }

  public static HomeSummaryPersistentDataSource providePersistentDataSource(
      HomeSummaryRepositoryModule module, Context context) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePersistentDataSource(context));
  }
}
