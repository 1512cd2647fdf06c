/*
 * Holds optional map waypoints and a distance in miles, whose JSON key is distanceMi.
 */
package com.quarilix.drive.data.model.mileage

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileageMapPreview(
    var waypoints: List<LatLng>? = null,
    @Json(name = "distanceMi") var distanceMiles: Double? = null
)
