/*
 * Converts between MileageDao's Room DTOs and the domain Mileage and Waypoint types. Flow queries
 * are mapped on each emission and passed through distinctUntilChanged, so equal converted results
 * are not emitted twice. Writes find the target row by a positive localId first, then by looking
 * up remoteId.
 */
package com.quarilix.drive.data.source.mileage.legacy

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint
import com.quarilix.drive.data.model.mileage.toLocalMileageDto
import com.quarilix.drive.data.source.mileage.MileageDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.quarilix.drive.data.source.mileage.WaypointLocalDto

class MileageLocalDataSource(private val mileageDao: MileageDao) {

    val logger = Logger(MileageLocalDataSource::class.java)

    fun getUntaggedMileages(): Flow<List<Mileage>> =
        mileageDao.getUntaggedMileages().map { it.map { it.toMileage() } }.distinctUntilChanged()

    suspend fun getUnsynced(): Collection<Mileage> = mileageDao.getUnsynced().map { it.toMileage() }

    suspend fun getIncompleteDrive(): RecordedMileage? {
        // A non-null result that is not a RecordedMileage is logged and returned as null, so
        // callers get either a recorded drive or nothing.
        return when (val mileage = mileageDao.getIncompleteDrive()?.toMileage()) {
            is RecordedMileage -> mileage
            null -> null
            else -> {
                logger.w("Found incomplete mileage that wasn't RecordedMileage")
                null
            }
        }
    }

    fun getByLocalId(localId: Long): Flow<Mileage?> =
        mileageDao.getByLocalId(localId).map { it?.toMileage() }.distinctUntilChanged()

    suspend fun addWaypoint(
        waypoint: Waypoint,
        localMileageId: Long
    ) {
        mileageDao.addWaypoint(waypoint.toWaypointLocalDto(localMileageId))
    }

    suspend fun upsert(mileage: Mileage): Long {
        val mileageLocalDto = mileage.toLocalMileageDto()
        // A positive localId means the row already exists locally, so it is written as is.
        if (mileageLocalDto.localId > 0) {
            return mileageDao.upsert(mileageLocalDto)
        }

        // Without a remoteId, or with one not yet stored locally, the DTO is upserted unchanged.
        // Otherwise it takes the stored localId, so the remote copy overwrites that row instead of
        // adding a second one.
        val remoteId = mileageLocalDto.remoteId ?: return mileageDao.upsert(mileageLocalDto)
        val localId = mileageDao.getLocalIdFromRemoteId(remoteId) ?: return mileageDao.upsert(mileageLocalDto)

        return mileageDao.upsert(mileageLocalDto.copy(localId = localId))
    }

    suspend fun delete(mileage: Mileage) {
        logger.d("mileage deleted: $mileage")
        // Uses the same lookup as upsert; if neither id resolves to a row, the method returns and
        // deletes nothing.
        val localId = when {
            mileage.localId > 0 -> mileage.localId
            mileage.remoteId != null -> {
                val remoteId = mileage.remoteId ?: return
                mileageDao.getLocalIdFromRemoteId(remoteId) ?: return
            }
            else -> return
        }

        mileageDao.delete(localId)
    }

    suspend fun deleteAll() {
        mileageDao.deleteAll()
    }
}

/**
 * The mileageId is the parent row's localId, which the Relation in MileageAndWaypointsLocalDto
 * matches on.
 */
fun Waypoint.toWaypointLocalDto(mileageId: Long) = WaypointLocalDto(
    waypointId,
    mileageId,
    lat,
    lon,
    velocity,
    createdAtSeconds
)
