/*
 * Camera helpers for Google Maps, reverse geocoding of waypoints, and great-circle distance in
 * miles. The map helpers either centre on one point at a fixed zoom or fit a set of points,
 * dropping padding to zero when it would leave no room. Distance uses the haversine formula: theta
 * gives each coordinate difference in radians, haversine squares the sine of half that angle, and
 * milesBetween combines them on a sphere of radius 3963 miles.
 */
package com.quarilix.drive.common.extension

import android.location.Geocoder
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quarilix.drive.common.util.Constants
import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.mileage.Waypoint
import java.io.IOException
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val RADIUS_OF_EARTH_IN_MILES = 3963.0

private const val DEGREES_TO_RADIANS_MULTIPLIER = Math.PI / 180

fun GoogleMap.center(latLng: LatLng, animate: Boolean, onMapCentered: () -> Unit) {
    val update = CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_LEVEL)

    val callback =
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    onMapCentered.invoke()
                }

                // A cancelled animation never calls onMapCentered.
                override fun onCancel() {
                }
            }

    if (animate) {
        this.animateCamera(update, callback)
    } else {
        this.moveCamera(update)
        // Without animation the move is immediate, so the callback runs right away.
        onMapCentered.invoke()
    }
}

fun GoogleMap.center(latLngs: Collection<LatLng>, mapFragment: Fragment, paddingInPixels: Int) {
    val width = mapFragment.view?.width
    val height = mapFragment.view?.height
    // Nothing moves when the fragment's view is absent or the list is empty.
    if (width != null && height != null && latLngs.isNotEmpty()) {
        val builder = LatLngBounds.builder()

        // Fall back to zero padding when it doesn't fit the given size
        val effectivePadding =
            if (width - (paddingInPixels * 2) > 0 && height - (paddingInPixels * 2) > 0) {
                paddingInPixels
            } else {
                0
            }

        latLngs.forEach { builder.include(it) }
        val padding = effectivePadding
        val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding)
        this.moveCamera(cu)
    }
}

fun GoogleMap.center(
    latLngs: Collection<LatLng>,
    height: Int,
    width: Int,
    paddingInPixels: Int
) {
    // Here height and width only decide whether the padding fits; the camera update itself gets
    // just the bounds and the padding.
    if (latLngs.isNotEmpty()) {
        val builder = LatLngBounds.builder()

        // Fall back to zero padding when it doesn't fit the given size
        val effectivePadding =
            if (width - (paddingInPixels * 2) > 0 && height - (paddingInPixels * 2) > 0) {
                paddingInPixels
            } else {
                0
            }

        latLngs.forEach { builder.include(it) }
        val padding = effectivePadding
        val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
        this.moveCamera(cu)
    }
}

suspend fun Geocoder.getFromWaypoint(waypoint: Waypoint): LegacyStrideAddress? {
    // Runs the blocking lookup on the IO dispatcher and takes at most one result; no result, an
    // incomplete address or an IOException all give null.
    return withContext(Dispatchers.IO) {
        try {
            getFromLocation(waypoint.lat, waypoint.lon, 1)
                    ?.firstOrNull()
                    ?.let {
                        val address = LegacyStrideAddress(it)
                        if (address.isComplete()) address else null
                    }
        } catch (e: IOException) {
            null
        }
    }
}

fun milesBetween(
    lat1InDegrees: Double,
    lon1InDegrees: Double,
    lat2InDegrees: Double,
    lon2InDegrees: Double
): Double {
    val p = DEGREES_TO_RADIANS_MULTIPLIER

    // Haversine func
    val a = haversine(theta(lat1InDegrees, lat2InDegrees, p)) +
            cos(p * lat1InDegrees) * cos(p * lat2InDegrees) *
            haversine(theta(lon1InDegrees, lon2InDegrees, p))

    // Example: points one degree of latitude apart on one meridian give c = π/180 ≈ 0.01745, so
    // 3963 × c ≈ 69.2 miles.
    val c = 2 * asin(sqrt(a))
    return RADIUS_OF_EARTH_IN_MILES * c
}

private fun haversine(value: Double): Double {
    val divideAnswer = sin(value / 2)
    return divideAnswer.pow(2)
}

private fun theta(lat1: Double, lat2: Double, p: Double): Double {
    return p * lat2 - p * lat1
}
