/*
 * Supplies an android.location.Geocoder built by LocationModule.provideGeoCoder from a Context
 * obtained through the injected provider.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGeoCoderFactory implements Factory<Geocoder> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideGeoCoderFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // Nothing is cached here: each get calls the module again, so whether callers share one
    // Geocoder depends on the module or on the binding's scope.
    return provideGeoCoder(module, contextProvider.get());
  }

  public static LocationModule_ProvideGeoCoderFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideGeoCoderFactory(module, contextProvider);
  }

  public static Geocoder provideGeoCoder(LocationModule instance, Context context) {
    // Rejects a null Geocoder with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCoder(context));
  }
}
