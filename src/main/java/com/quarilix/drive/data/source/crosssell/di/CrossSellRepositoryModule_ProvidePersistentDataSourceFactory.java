/*
 * Supplies CrossSellPersistentDataSource through the module's providePersistentDataSource method,
 * which takes an Android Context. The factory stores the module and a Context provider. get()
 * resolves the Context and passes both to the static providePersistentDataSource.
 */
package com.quarilix.drive.data.source.crosssell.di;

import android.content.Context;

import com.quarilix.drive.data.source.crosssell.CrossSellPersistentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrossSellRepositoryModule_ProvidePersistentDataSourceFactory implements Factory<CrossSellPersistentDataSource> {
  private final CrossSellRepositoryModule module;

  private final Provider<Context> contextProvider;

  public CrossSellRepositoryModule_ProvidePersistentDataSourceFactory(
      CrossSellRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrossSellPersistentDataSource get() {
    // The Context is looked up from its provider on every call rather than captured when the
    // factory is built.
    return providePersistentDataSource(module, contextProvider.get());
  }

  public static CrossSellRepositoryModule_ProvidePersistentDataSourceFactory create(
      CrossSellRepositoryModule module, Provider<Context> contextProvider) {
    return new CrossSellRepositoryModule_ProvidePersistentDataSourceFactory(module, contextProvider);
  }

  public static CrossSellPersistentDataSource providePersistentDataSource(
      CrossSellRepositoryModule instance, Context context) {
    // A null result from the module method is turned into a NullPointerException; any other value
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentDataSource(context));
  }
}
