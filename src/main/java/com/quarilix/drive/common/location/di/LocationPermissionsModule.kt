/*
 * Supplies a LocationPermissionsController tied to the FragmentActivity given at construction.
 * That activity is passed to the controller directly and also wrapped in an RxPermissions. The
 * other collaborators come from the caller.
 */
package com.quarilix.drive.common.location.di

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationPermissionsController
import com.quarilix.drive.common.location.LocationSettingsHandler
import com.tbruyelle.rxpermissions2.RxPermissions

class LocationPermissionsModule(private val activity: FragmentActivity) {

    fun provideLocationPermissionsController(
        googleApiAvailability: GoogleApiAvailability,
        rxLocation: RxLocation,
        locationRequest: LocationRequest,
        locationSettingsHandler: LocationSettingsHandler,
        userEventsManager: UserEventsManager
    ): LocationPermissionsController {
        // Each call creates a new controller and a new RxPermissions; nothing is cached here.
        return LocationPermissionsController(
            activity,
            RxPermissions(activity),
            googleApiAvailability,
            rxLocation,
            locationRequest,
            locationSettingsHandler,
            userEventsManager
        )
    }
}
