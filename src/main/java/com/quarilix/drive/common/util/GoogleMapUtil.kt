package com.quarilix.drive.common.util

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Moves a map's camera so that a set of points fits in the map fragment's view.
 */
class GoogleMapUtil private constructor(
    private val googleMap: GoogleMap,
    private val latLngs: List<LatLng>,
    private val boundsFragment: Fragment?,
    private val padding: Int
) {

    /**
     * Fits the camera to the points, inset by the padding. Does nothing without points.
     */
    fun center() {
        if (latLngs.isEmpty()) return
        val bounds = LatLngBounds.Builder().apply { latLngs.forEach { include(it) } }.build()
        val view = boundsFragment?.view
        val cameraUpdate = if (view != null && view.width > 0 && view.height > 0) {
            CameraUpdateFactory.newLatLngBounds(bounds, view.width, view.height, padding)
        } else {
            CameraUpdateFactory.newLatLngBounds(bounds, padding)
        }
        googleMap.moveCamera(cameraUpdate)
    }

    class Builder(private val googleMap: GoogleMap) {
        private var latLngs: List<LatLng> = emptyList()
        private var boundsFragment: Fragment? = null
        private var padding: Int = 0

        fun latlngs(latLngs: List<LatLng>) = apply { this.latLngs = latLngs }

        /**
         * The fragment whose view size bounds the camera.
         */
        fun bounds(fragment: Fragment) = apply { boundsFragment = fragment }

        fun padding(padding: Int) = apply { this.padding = padding }

        fun build() = GoogleMapUtil(googleMap, latLngs, boundsFragment, padding)
    }
}
