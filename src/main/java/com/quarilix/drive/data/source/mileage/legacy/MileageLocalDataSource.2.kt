package com.quarilix.drive.data.source.mileage.legacy

import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.mileage.WaypointLocalDto

/**
 * Copies the waypoint's fields and tags them with the owning mileage's local id.
 */
fun Waypoint.toWaypointLocalDto(mileageId: Long) = WaypointLocalDto(
    waypointId,
    mileageId,
    lat,
    lon,
    velocity,
    createdAtSeconds
)
