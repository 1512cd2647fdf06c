/*
 * Builds a LocationPermissionsController from seven dependencies: an Activity, RxPermissions,
 * GoogleApiAvailability, RxLocation, a LocationRequest, a LocationSettingsHandler and a
 * UserEventsManager. The factory keeps one provider for each, resolves all of them each time get()
 * is called, and passes the results to newInstance, which calls the constructor. The static create
 * and newInstance give two other entry points, one for wiring providers and one for callers that
 * already hold the dependency objects.
 */
package com.quarilix.drive.common.location;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.common.events.UserEventsManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionsController_Factory implements Factory<LocationPermissionsController> {
  /**
   * Each provider is held unresolved until get() is called, so no dependency is built just because
   * the factory exists.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<LocationSettingsHandler> locationSettingsHandlerProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public LocationPermissionsController_Factory(Provider<Activity> activityProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<RxLocation> rxLocationProvider, Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsHandler> locationSettingsHandlerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.activityProvider = activityProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.rxLocationProvider = rxLocationProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationSettingsHandlerProvider = locationSettingsHandlerProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public LocationPermissionsController get() {
    // The providers are resolved in constructor-parameter order, and every call builds a new
    // controller with fresh lookups. If one lookup throws, the providers listed after it are not
    // resolved.
    return newInstance(activityProvider.get(), rxPermissionsProvider.get(), googleApiAvailabilityProvider.get(), rxLocationProvider.get(), locationRequestProvider.get(), locationSettingsHandlerProvider.get(), userEventsManagerProvider.get());
  }

  /**
   * The parameter order matches the constructor, so the arguments must be given in the same
   * sequence here, in the constructor and in newInstance.
   */
  public static LocationPermissionsController_Factory create(
      Provider<Activity> activityProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<RxLocation> rxLocationProvider, Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsHandler> locationSettingsHandlerProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new LocationPermissionsController_Factory(activityProvider, rxPermissionsProvider, googleApiAvailabilityProvider, rxLocationProvider, locationRequestProvider, locationSettingsHandlerProvider, userEventsManagerProvider);
  }

  /**
   * Calls the constructor directly without any provider, so the caller is responsible for
   * supplying matching instances.
   */
  public static LocationPermissionsController newInstance(Activity activity,
      RxPermissions rxPermissions, GoogleApiAvailability googleApiAvailability,
      RxLocation rxLocation, LocationRequest locationRequest,
      LocationSettingsHandler locationSettingsHandler, UserEventsManager userEventsManager) {
    return new LocationPermissionsController(activity, rxPermissions, googleApiAvailability, rxLocation, locationRequest, locationSettingsHandler, userEventsManager);
  }
}
