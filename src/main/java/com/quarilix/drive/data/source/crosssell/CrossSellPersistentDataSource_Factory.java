/*
 * Builds CrossSellPersistentDataSource objects that need an Android Context. get() takes the
 * Context from the stored provider and passes it to newInstance, which calls the data source
 * constructor.
 */
package com.quarilix.drive.data.source.crosssell;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellPersistentDataSource_Factory implements Factory<CrossSellPersistentDataSource> {
  private final Provider<Context> contextProvider;

  public CrossSellPersistentDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrossSellPersistentDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static CrossSellPersistentDataSource_Factory create(Provider<Context> contextProvider) {
    return new CrossSellPersistentDataSource_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, so no provider is needed when one is already at hand.
   */
  public static CrossSellPersistentDataSource newInstance(Context context) {
    return new CrossSellPersistentDataSource(context);
  }
}
