/*
 * Supplies a LocationSettingsHandler by passing an RxLocation, a LocationRequest and a
 * UserEventsManager to the module's provide method. Each get call reads all three Providers anew
 * and then delegates to the static provideLocationSettingsHandler, so this class holds no cached
 * handler.
 */
package com.quarilix.drive.common.location.di;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.location.LocationSettingsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSettingsModule_ProvideLocationSettingsHandlerFactory implements Factory<LocationSettingsHandler> {
  private final LocationSettingsModule module;

  private final Provider<RxLocation> rxLocationProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<UserEventsManager> userEventsManagerProvider;

  public LocationSettingsModule_ProvideLocationSettingsHandlerFactory(LocationSettingsModule module,
      Provider<RxLocation> rxLocationProvider, Provider<LocationRequest> locationRequestProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    this.module = module;
    this.rxLocationProvider = rxLocationProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.userEventsManagerProvider = userEventsManagerProvider;
  }

  @Override
  public LocationSettingsHandler get() {
    // The three provider values are fetched eagerly on every call, in the order the module method
    // takes them. Because each has a different type, a swapped argument would not compile.
    return provideLocationSettingsHandler(module, rxLocationProvider.get(), locationRequestProvider.get(), userEventsManagerProvider.get());
  }

  public static LocationSettingsModule_ProvideLocationSettingsHandlerFactory create(
      LocationSettingsModule module, Provider<RxLocation> rxLocationProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<UserEventsManager> userEventsManagerProvider) {
    return new LocationSettingsModule_ProvideLocationSettingsHandlerFactory(module, rxLocationProvider, locationRequestProvider, userEventsManagerProvider);
  }

  public static LocationSettingsHandler provideLocationSettingsHandler(
      LocationSettingsModule instance, RxLocation rxLocation, LocationRequest locationRequest,
      UserEventsManager userEventsManager) {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException,
    // so a null handler never reaches the places it is injected.
    return Preconditions.checkNotNull(instance.provideLocationSettingsHandler(rxLocation, locationRequest, userEventsManager));
  }
}
