/*
 * Dagger factory that builds a HomeContentCardPlaceholderProvider from a BuildConfigHandler and an
 * Android Context, each supplied through a javax.inject Provider. The instance method get() and
 * the static newInstance use the same construction path, so both arguments reach the constructor
 * in the same order.
 */
package com.quarilix.drive.data.model.enterprise;

import android.content.Context;

import com.quarilix.drive.common.util.BuildConfigHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeContentCardPlaceholderProvider_Factory implements Factory<HomeContentCardPlaceholderProvider> {
  private final Provider<BuildConfigHandler> buildConfigHandlerProvider;

  private final Provider<Context> contextProvider;

  public HomeContentCardPlaceholderProvider_Factory(
      Provider<BuildConfigHandler> buildConfigHandlerProvider, Provider<Context> contextProvider) {
    this.buildConfigHandlerProvider = buildConfigHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeContentCardPlaceholderProvider get() {
    // Both providers are queried on every call and a new object is returned each time, since
    // nothing here caches the instance.
    return newInstance(buildConfigHandlerProvider.get(), contextProvider.get());
  }

  public static HomeContentCardPlaceholderProvider_Factory create(
      Provider<BuildConfigHandler> buildConfigHandlerProvider, Provider<Context> contextProvider) {
    return new HomeContentCardPlaceholderProvider_Factory(buildConfigHandlerProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the provider directly, without going
   * through a Provider.
   */
  public static HomeContentCardPlaceholderProvider newInstance(
      BuildConfigHandler buildConfigHandler, Context context) {
    return new HomeContentCardPlaceholderProvider(buildConfigHandler, context);
  }
}
