/*
 * Holds the result of a Room relation query: one mileage row plus every waypoint row whose
 * mileageId equals that row's localId. toMileage converts both into a domain Mileage and sorts the
 * waypoints by creation time.
 */
package com.quarilix.drive.data.source.mileage.legacy

import androidx.room.Embedded
import androidx.room.Relation
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.mileage.WaypointLocalDto

data class MileageAndWaypointsLocalDto(
    @Embedded
    val mileageLocalDto: MileageLocalDto,

    @Relation(
        parentColumn = "localId",
        entityColumn = "mileageId"
    )
    val waypoints: List<WaypointLocalDto>
) {
    fun toMileage(): Mileage {
        var mileage = mileageLocalDto.toMileage()

        // Only a RecordedMileage takes waypoints; any other subtype is returned as mapped from the
        // row alone.
        when (mileage) {
            is RecordedMileage ->
                mileage = mileage.copy(waypoints = waypoints.map { it.toWaypoint() }.sortedBy { it.createdAtSeconds })
            else -> {}
        }

        return mileage
    }
}
