/*
 * Supplies a LocationRequest from LocationModule.provideLocationRequest, a no-argument module
 * method, so only the module is held.
 */
package com.quarilix.drive.common.di.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final LocationModule module;

  public LocationModule_ProvideLocationRequestFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // Each get calls the module again; this class keeps no copy of the request.
    return provideLocationRequest(module);
  }

  public static LocationModule_ProvideLocationRequestFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(LocationModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
