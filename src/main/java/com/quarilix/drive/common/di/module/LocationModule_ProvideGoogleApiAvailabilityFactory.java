/*
 * Supplies GoogleApiAvailability from LocationModule.provideGoogleApiAvailability, which takes no
 * inputs, so the factory holds only the module instance.
 */
package com.quarilix.drive.common.di.module;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  private final LocationModule module;

  public LocationModule_ProvideGoogleApiAvailabilityFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiAvailability get() {
    // Calls the module on every get; no result is kept here.
    return provideGoogleApiAvailability(module);
  }

  public static LocationModule_ProvideGoogleApiAvailabilityFactory create(LocationModule module) {
    return new LocationModule_ProvideGoogleApiAvailabilityFactory(module);
  }

  public static GoogleApiAvailability provideGoogleApiAvailability(LocationModule instance) {
    // A null result from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiAvailability());
  }
}
