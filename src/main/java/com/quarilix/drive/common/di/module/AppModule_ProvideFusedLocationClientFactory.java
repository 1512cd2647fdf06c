/*
 * Supplies a Google Play services FusedLocationProviderClient by resolving a Context and
 * delegating to AppModule.provideFusedLocationClient. The static helper applies the provides null
 * check, so a null from the module fails fast with an exception.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFusedLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFusedLocationClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is taken from its provider when get() runs, not at construction, so building the
    // factory does not itself require a Context.
    return provideFusedLocationClient(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLocationClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFusedLocationClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationClient(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationClient(context));
  }
}
