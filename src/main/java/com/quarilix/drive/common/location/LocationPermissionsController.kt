/*
 * Gets the device's location and its street address for the current user, and prompts for
 * foreground location permissions when needed. addressWithPermissionsPrompt first checks that
 * Google Play services is available and asks for fine and coarse location. If both are granted, it
 * calls location(), which checks the permissions again and then asks LocationSettingsHandler to
 * confirm location settings. It then reads the fused provider's last known location and
 * reverse-geocodes it into a StrideAddress. Every permission outcome, including errors, is
 * reported to UserEventsManager. Any refusal along the way ends the Single with
 * LocationSettingsNotSatisfiedException.
 */
package com.quarilix.drive.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.patloew.rxlocation.LocationSettingsNotSatisfiedException
import com.patloew.rxlocation.RxLocation
import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.location.LocationPermissionsResponse.DENIED
import com.quarilix.drive.common.location.LocationPermissionsResponse.DENIED_NEVER_ASK_AGAIN
import com.quarilix.drive.common.location.LocationPermissionsResponse.ERROR
import com.quarilix.drive.common.location.LocationPermissionsResponse.GRANTED
import com.quarilix.drive.common.location.LocationSettingsResponse.LOCATION_SETTINGS_ERROR
import com.quarilix.drive.common.location.LocationSettingsResponse.LOCATION_SETTINGS_OK
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.location.StrideAddress
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class LocationPermissionsController @Inject constructor(
    private val activity: Activity,
    private val rxPermissions: RxPermissions,
    private val googleApiAvailability: GoogleApiAvailability,
    private val rxLocation: RxLocation,
    private val locationRequest: LocationRequest,
    private val locationSettingsHandler: LocationSettingsHandler,
    private val userEventsManager: UserEventsManager
) {
    private val logger = Logger(LocationPermissionsController::class.java)

    /**
     * Never prompts: missing permissions and rejected settings both end in
     * LocationSettingsNotSatisfiedException, and every error is logged as a warning before being
     * passed on.
     */
    @SuppressLint("MissingPermission")
    fun location(): Single<Location> {
        return if(hasAllForegroundRequiredPermissions()) {
            locationSettingsHandler.requestLocationSettings()
                .flatMap { locationSettingsResponse ->
                    when(locationSettingsResponse) {
                        LOCATION_SETTINGS_OK -> requestLocation()
                        LOCATION_SETTINGS_ERROR -> Single.error(LocationSettingsNotSatisfiedException())
                    }
                }
        } else {
            Single.error(LocationSettingsNotSatisfiedException())
        }
            .doOnError { logger.w(it) }
    }

    /**
     * The geocoding result is turned into a Single, so a location that yields no address ends the
     * chain with an error instead of completing empty.
     */
    fun addressWithPermissionsPrompt(): Single<StrideAddress> {
        return requestForegroundLocationPermissions()
            .flatMap { locationPermissionsResponse ->
                if(locationPermissionsResponse == LocationPermissionsResponse.GRANTED) {
                    location()
                } else {
                    Single.error(LocationSettingsNotSatisfiedException())
                }
            }
            .flatMap { location -> rxLocation.geocoding().fromLocation(location).toSingle() }
            .map { StrideAddress.from(it) }
    }

    // Location Permissions -- private functions

    @SuppressLint("MissingPermission")
    private fun requestLocation(): Single<Location> {
        // Reports cancellation as InterruptedException and failure as IllegalStateException, so
        // callers can tell the two apart only by exception type.
        return Single.create<Location> { emitter ->
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener {
                    emitter.onSuccess(it)
                }
                .addOnCanceledListener {
                    emitter.onError(InterruptedException())
                }
                .addOnFailureListener {
                    emitter.onError(IllegalStateException())
                }
        }
    }

    /**
     * Returns true only for SUCCESS; for a code the user can resolve, it also shows Play services'
     * error dialog with request code 0, and getErrorDialog may return null.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val code = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        return if (code == ConnectionResult.SUCCESS) {
            true
        } else {
            if (googleApiAvailability.isUserResolvableError(code)) {
                googleApiAvailability.getErrorDialog(activity, code, 0)?.show()
            }
            false
        }
    }

    private fun requestForegroundLocationPermissions(): Single<LocationPermissionsResponse> {
        return requestLocationPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * requestEach emits one result per permission, each mapped on its own and then collected to
     * decide one overall answer.
     */
    private fun requestLocationPermissions(vararg permissions: String): Single<LocationPermissionsResponse> {
        return if (isGooglePlayServicesAvailable()) {
            rxPermissions.requestEach(*permissions)
                .map { permission ->
                    when {
                        permission.granted -> {
                            GRANTED
                        }
                        // A denial where a rationale may still be shown means the system will
                        // allow asking again.
                        permission.shouldShowRequestPermissionRationale -> {
                            DENIED
                        }
                        else -> {
                            DENIED_NEVER_ASK_AGAIN
                        }
                    }
                }
                .toList()
                .map { responses ->
                    when {
                        // For example, fine denied with a rationale and coarse granted gives
                        // DENIED, while fine denied with never-ask-again and coarse granted gives
                        // DENIED_NEVER_ASK_AGAIN.
                        responses.all { it == GRANTED } -> GRANTED
                        responses.contains(DENIED) -> DENIED
                        else -> DENIED_NEVER_ASK_AGAIN
                    }
                }
        } else {
            // Without Play services, the user is never asked, and the error path below records
            // ERROR.
            Single.error(UnsupportedOperationException())
        }
            .doOnSuccess {
                userEventsManager.onLocationPermission(it)
            }
            .doOnError {
                userEventsManager.onLocationPermission(ERROR)
            }
    }

    /**
     * Both permissions must already be held; having only coarse is not enough.
     */
    private fun hasAllForegroundRequiredPermissions() =
        rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
}
