/*
 * Checks whether the device's location settings satisfy the configured location request, letting
 * RxLocation try to resolve them if not, and maps the Boolean outcome to a
 * LocationSettingsResponse.
 */
package com.quarilix.drive.common.location

import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationSettingsResponse.LOCATION_SETTINGS_ERROR
import com.quarilix.drive.common.location.LocationSettingsResponse.LOCATION_SETTINGS_OK
import io.reactivex.Single

class LocationSettingsHandler(
  private val rxLocation: RxLocation,
  private val locationRequest: LocationRequest,
  private val userEventsManager: UserEventsManager
) {

  fun requestLocationSettings(): Single<LocationSettingsResponse> {
    return rxLocation.settings()
      .checkAndHandleResolution(locationRequest)
      .map { if (it) LOCATION_SETTINGS_OK else LOCATION_SETTINGS_ERROR }
      .doOnSuccess {
        // Only failures are reported, as false; a successful check sends no event. An error also
        // reports false and then still reaches the subscriber.
        if (it == null || it == LOCATION_SETTINGS_ERROR) {
          userEventsManager.onLocationSettings(false)
        }
      }
      .doOnError { userEventsManager.onLocationSettings(false) }
  }
}
