/*
 * Dagger module that builds a FusedLocationProviderClient from a Context for the service component
 * that lists it.
 */
package com.quarilix.drive.feature.drive_recording.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides

@Module
class DriveRecordingModule {

    /**
     * This binding has no scope, so each injection makes its own LocationServices call. The
     * Context must be bound elsewhere in the graph.
     */
    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }
}
