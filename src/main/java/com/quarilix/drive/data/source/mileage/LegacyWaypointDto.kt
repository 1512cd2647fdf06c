/*
 * Maps a row of the legacy_waypoints Room table to the domain Waypoint. toLegacyWaypoint copies
 * the position, velocity and timestamp into the Waypoint. It also builds a LegacyWaypointExtras
 * from the optional sensor fields, but only when at least one of them is set.
 */
package com.quarilix.drive.data.source.mileage

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarilix.drive.data.model.mileage.LegacyWaypointExtras
import com.quarilix.drive.data.model.mileage.Waypoint
import java.util.Date

@Entity("legacy_waypoints")
data class LegacyWaypointDto(
    @PrimaryKey(autoGenerate = true)
    val waypointId: Long = 0,
    val mileageId: String,
    val lat: Double,
    val lon: Double,
    val velocity: Int?,
    val createdAtSeconds: Int,
    val includedInMileage: Boolean,
    val segmentId: Int?,
    val receivedAt: Long?,
    val millisSinceDeviceOn: Long?,
    val satellitesInFix: Int?,
    val provider: String?,
    val altitude: Double?,
    val bearing: Float?,
    val horizontalAccuracy: Float?,
    val verticalAccuracy: Float?,
    val bearingAccuracy: Float?,
) {
    fun toLegacyWaypoint(): Waypoint {
        // The test leaves out includedInMileage, so that flag is carried only when some other
        // optional field is non-null. When every field listed here is null, extras is null.
        val extras = if (
            segmentId != null ||
            receivedAt != null ||
            millisSinceDeviceOn != null ||
            satellitesInFix != null ||
            provider != null ||
            altitude != null ||
            bearing != null ||
            horizontalAccuracy != null ||
            verticalAccuracy != null ||
            bearingAccuracy != null
        )
            // receivedAt goes to Date(Long), which reads it as epoch milliseconds; a null
            // receivedAt stays null.
            LegacyWaypointExtras(
                includedInMileage,
                segmentId,
                if (receivedAt != null) Date(receivedAt) else null,
                millisSinceDeviceOn,
                satellitesInFix,
                provider,
                altitude,
                bearing,
                horizontalAccuracy,
                verticalAccuracy,
                bearingAccuracy
            )

        else null

        // A null velocity becomes 0, so a stored null and a stored 0 give the same Waypoint.
        return Waypoint(
            waypointId = waypointId,
            lat = lat,
            lon = lon,
            velocity = velocity ?: 0,
            createdAtSeconds = createdAtSeconds,
            extras = extras
        )
    }
}
