/*
 * Holds one stored waypoint row tied to a mileage id, with distance to another row and conversion
 * to the Waypoint model, which drops both ids.
 */
package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.common.extension.milesBetween
import com.quarilix.drive.data.model.mileage.Waypoint

data class WaypointLocalDto(
    val waypointId: Long,
    val mileageId: Long,
    val lat: Double,
    val lon: Double,
    val velocity: Int,
    val createdAtSeconds: Int
) {
    /**
     * Uses only latitude and longitude; velocity and timestamps are ignored.
     */
    fun milesTo(otherWaypoint: WaypointLocalDto) =
        milesBetween(lat, lon, otherWaypoint.lat, otherWaypoint.lon)

    fun toWaypoint() = Waypoint(
        lat = lat,
        lon = lon,
        velocity = velocity,
        createdAtSeconds = createdAtSeconds
    )
}
