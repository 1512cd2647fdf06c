/*
 * Supplies a Play services FusedLocationProviderClient to Dagger. get() takes a Context from its
 * provider and passes it, with the held LocationModule, to the static helper. The helper calls the
 * module's provideFusedLocationProviderClient and rejects a null result. Callers that already hold
 * a Context can use the static helper directly, without building the factory through create.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      LocationModule instance, Context context) {
    // A null client from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFusedLocationProviderClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
