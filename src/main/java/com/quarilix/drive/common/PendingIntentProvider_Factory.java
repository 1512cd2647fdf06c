/*
 * Dagger factory for PendingIntentProvider. get resolves a Context from the provider and
 * constructs a new PendingIntentProvider on every call, without caching.
 */
package com.quarilix.drive.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingIntentProvider_Factory implements Factory<PendingIntentProvider> {
  private final Provider<Context> contextProvider;

  public PendingIntentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PendingIntentProvider_Factory create(Provider<Context> contextProvider) {
    return new PendingIntentProvider_Factory(contextProvider);
  }

  /**
   * Builds one directly from a given Context, bypassing the provider.
   */
  public static PendingIntentProvider newInstance(Context context) {
    return new PendingIntentProvider(context);
  }
}
