/*
 * Pairs a stored mileage with its waypoint rows and turns them into one Mileage.
 */
package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto

data class MileageAndWaypointsLocalDto(
        val mileageLocalDto: MileageLocalDto,

        val waypoints: List<WaypointLocalDto>
) {
    fun toMileage(): Mileage {
        var mileage = mileageLocalDto.toMileage()
        if (mileage is RecordedMileage) {
            // Only recorded mileage gets waypoints, ordered oldest first by createdAtSeconds;
            // other kinds come back without them.
            mileage = mileage.copy(waypoints = waypoints.map { it.toWaypoint() }.sortedBy { it.createdAtSeconds })
        }
        return mileage
    }
}
