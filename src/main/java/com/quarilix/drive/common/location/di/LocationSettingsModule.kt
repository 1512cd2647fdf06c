/*
 * Creates a LocationSettingsHandler from the RxLocation, location request and user-events manager
 * passed in, with a new instance on every call.
 */
package com.quarilix.drive.common.location.di

import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationSettingsHandler

class LocationSettingsModule {

    fun provideLocationSettingsHandler(
        rxLocation: RxLocation,
        locationRequest: LocationRequest,
        userEventsManager: UserEventsManager
    ): LocationSettingsHandler {
        return LocationSettingsHandler(rxLocation, locationRequest, userEventsManager)
    }
}
