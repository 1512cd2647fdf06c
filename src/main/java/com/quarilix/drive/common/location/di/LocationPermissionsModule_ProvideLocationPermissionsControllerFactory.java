/*
 * Builds a LocationPermissionsController for a Dagger graph by handing five dependencies to the
 * module's provide method. The graph obtains this factory through create. Each get call pulls a
 * fresh value from every Provider before calling the static provideLocationPermissionsController,
 * so nothing is cached here. Any reuse or scoping has to come from whoever holds this factory. The
 * static method can also be called directly when the five values are already in hand.
 */
package com.quarilix.drive.common.location.di;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationPermissionsController;
import com.quarilix.drive.common.location.LocationSettingsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPermissionsModule_ProvideLocationPermissionsControllerFactory implements Factory<LocationPermissionsController> {
  /**
   * Module instance whose provideLocationPermissionsController does the actual construction. It is
   * held rather than created here, so the same module object serves every get call.
   */
  private final LocationPermissionsModule module;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<LocationSettingsHandler> locationSettingsHandlerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public LocationPermissionsModule_ProvideLocationPermissionsControllerFactory(
      LocationPermissionsModule module,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsHandler> locationSettingsHandlerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.module = module;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationSettingsHandlerProvider = locationSettingsHandlerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public LocationPermissionsController get() {
    // The providers are read in the parameter order of provideLocationPermissionsController. All
    // five Provider.get calls run before the module method runs, so a failure in any provider
    // stops the whole build.
    return provideLocationPermissionsController(module, googleApiAvailabilityProvider.get(), rxLocationProvider.get(), locationRequestProvider.get(), locationSettingsHandlerProvider.get(), userEventsManagerProvider.get());
  }

  public static LocationPermissionsModule_ProvideLocationPermissionsControllerFactory create(
      LocationPermissionsModule module,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<RxLocation> rxLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsHandler> locationSettingsHandlerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    // Equivalent to calling the constructor. The arguments are not checked, so a null provider
    // only shows up as a NullPointerException when get runs.
    return new LocationPermissionsModule_ProvideLocationPermissionsControllerFactory(module, googleApiAvailabilityProvider, rxLocationProvider, locationRequestProvider, locationSettingsHandlerProvider, userEventsManagerProvider);
  }

  public static LocationPermissionsController provideLocationPermissionsController(
      LocationPermissionsModule instance,
      GoogleApiAvailability googleApiAvailability,
      RxLocation rxLocation,
      LocationRequest locationRequest,
      LocationSettingsHandler locationSettingsHandler,
      UserEventsManager userEventsManager) {
    // checkNotNull throws NullPointerException if the module method returns null, so callers of
    // get never receive a null controller.
    return Preconditions.checkNotNull(instance.provideLocationPermissionsController(googleApiAvailability, rxLocation, locationRequest, locationSettingsHandler, userEventsManager));
  }
}
