/*
 * Builds a HomeSummaryPersistentDataSource by passing an Android Context, obtained through the
 * stored provider, straight to its constructor.
 */
package com.quarilix.drive.data.source.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSummaryPersistentDataSource_Factory implements Factory<HomeSummaryPersistentDataSource> {
  private final Provider<Context> contextProvider;

  public HomeSummaryPersistentDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeSummaryPersistentDataSource get() {
    // The Context is requested on every call, and a new data source is created each time because
    // this class caches nothing.
    return newInstance(contextProvider.get());
  }

  public static HomeSummaryPersistentDataSource_Factory create(Provider<Context> contextProvider) {
    return new HomeSummaryPersistentDataSource_Factory(contextProvider);
  }

  public static HomeSummaryPersistentDataSource newInstance(Context context) {
    return new HomeSummaryPersistentDataSource(context);
  }
}
