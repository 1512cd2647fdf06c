/*
 * Provides the Play Services location and activity clients, a Geocoder, sensor access and map
 * drawing defaults, each built fresh per injection because nothing here is scoped. The
 * LocationRequest sets how often and how precisely location updates arrive. PolylineOptions gives
 * drawn routes the app's color and width.
 */
package com.quarilix.drive.common.di.module

import android.content.Context
import android.hardware.SensorManager
import android.location.Geocoder
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.PolylineOptions
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.Constants
import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @Provides
    fun provideActivityRecognitionClient(context: Context): ActivityRecognitionClient =
        ActivityRecognition.getClient(context)

    @Provides
    fun provideGeoCoder(context: Context): Geocoder = Geocoder(context)

    @Provides
    fun provideGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * High accuracy favours precision over battery; the request combines the interval from
     * Constants with a smallest displacement of 10 meters.
     */
    @Provides
    fun provideLocationRequest(): LocationRequest = LocationRequest.create().apply {
        priority =
            LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = Constants.LOCATION_REQUEST_INTERVAL_MS
        smallestDisplacement =
            10F // we should get updates for every 10 meters driven in addition to the interval update
    }

    @Provides
    fun providePolylineOptions(context: Context): PolylineOptions = PolylineOptions().apply {
        color(ContextCompat.getColor(context, R.color.map_path))
        width(context.resources.getDimension(R.dimen.map_path))
    }

    @Provides
    fun provideRxLocation(application: StrideApplication): RxLocation = RxLocation(application)

    @Provides
    fun provideSensorManager(application: StrideApplication): SensorManager =
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

}
