/*
 * Builds a LocationSettingsHandler from an RxLocation, a LocationRequest and a UserEventsManager.
 * Each of these comes from its own provider and is resolved only when get() runs.
 * LocationPermissionsController_Factory takes this handler as one of its own dependencies.
 */
package com.quarilix.drive.common.location;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.common.events.UserEventsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettingsHandler_Factory implements Factory<LocationSettingsHandler> {
  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public LocationSettingsHandler_Factory(Provider<RxLocation> rxLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.rxLocationProvider = rxLocationProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public LocationSettingsHandler get() {
    // The three lookups run in constructor order, and a new handler is returned on each call
    // because this factory keeps no instance.
    return newInstance(rxLocationProvider.get(), locationRequestProvider.get(), userEventsManagerProvider.get());
  }

  public static LocationSettingsHandler_Factory create(Provider<RxLocation> rxLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new LocationSettingsHandler_Factory(rxLocationProvider, locationRequestProvider, userEventsManagerProvider);
  }

  /**
   * Builds a handler from objects the caller already holds, with no provider lookup.
   */
  public static LocationSettingsHandler newInstance(RxLocation rxLocation,
      LocationRequest locationRequest, UserEventsManager userEventsManager) {
    return new LocationSettingsHandler(rxLocation, locationRequest, userEventsManager);
  }
}
