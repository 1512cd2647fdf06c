/*
 * Coordinate pair whose string form is "lat,lon", for example "1.5,-2.0".
 */
package com.quarilix.drive.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryLatLng(val lat: Double, val lon: Double) {
    override fun toString(): String {
        return "$lat,$lon"
    }
}
