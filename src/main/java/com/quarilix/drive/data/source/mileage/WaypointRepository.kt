package com.quarilix.drive.data.source.mileage

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.MileageApi
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.source.StrideRepository
import com.quarilix.drive.data.source.mileage.legacy.toWaypointLocalDto

class WaypointRepository(
    private val waypointDao: WaypointDao,
    private val mileageApi: MileageApi
) : StrideRepository() {
    suspend fun uploadWaypoints(mileageId: String): StrideResult<Unit> {
        // A failed database read becomes an empty list, so the request still goes out with no
        // waypoints. The cache is emptied before the request is sent and refilled if it fails.
        val cached = collectWaypoints().successfulResultOrNull()
            .orEmpty()
        val result = uploadWaypoints(
            mileageId = mileageId,
            waypoints = cached
                .map(WaypointLocalDto::toWaypoint)
        )
        if (result.successfulResultOrNull() == null) {
            cached.forEach { dbInsert { waypointDao.insertWaypoint(it) } }
        }
        return result
    }

    suspend fun cacheWaypoint(waypoint: Waypoint): StrideResult<Unit> = dbInsert {
        waypointDao.insertWaypoint(
            waypoint.toWaypointLocalDto(0L)
        )
    }

    /**
     * The public overload builds this list from the cached waypoints.
     */
    private suspend fun uploadWaypoints(mileageId: String, waypoints: List<Waypoint>): StrideResult<Unit> = httpRequest {
        mileageApi.createMileageMap(
            mileageId,
            waypoints,
            "gzip"
        )
    }

    // Takes the cached waypoints out of the database and returns them.
    private suspend fun collectWaypoints(): StrideResult<List<WaypointLocalDto>> = dbListRequest {
        waypointDao.removeEntriesFromDatabase().orEmpty()
    }
}
