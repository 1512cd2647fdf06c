/*
 * Supplies PolylineOptions from LocationModule.providePolylineOptions, passing it a Context taken
 * from the injected provider.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.google.android.gms.maps.model.PolylineOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidePolylineOptionsFactory implements Factory<PolylineOptions> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidePolylineOptionsFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolylineOptions get() {
    // PolylineOptions is mutable, so a caller that changes a shared instance affects every other
    // holder of it; this factory asks the module again on each get.
    return providePolylineOptions(module, contextProvider.get());
  }

  public static LocationModule_ProvidePolylineOptionsFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidePolylineOptionsFactory(module, contextProvider);
  }

  public static PolylineOptions providePolylineOptions(LocationModule instance, Context context) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePolylineOptions(context));
  }
}
