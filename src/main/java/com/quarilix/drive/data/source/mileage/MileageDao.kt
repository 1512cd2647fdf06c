/*
 * Room DAO for drives in the mileage table and their rows in waypoints. It reads drives alone or
 * with their waypoints, either once or as Flows, and writes them by insert, update, upsert or
 * delete. Each new waypoint goes through addWaypoint, which recomputes the drive's totalDistance
 * from all of its stored waypoints.
 */
package com.quarilix.drive.data.source.mileage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quarilix.drive.data.source.mileage.legacy.MileageAndWaypointsLocalDto
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto
import kotlinx.coroutines.flow.Flow

@Dao
interface MileageDao {

    @Query("SELECT * FROM mileage WHERE mileageId = :id ")
    suspend fun getMileage(id: Long): MileageLocalDto

    /**
     * Finds the newest started drive that has no end time yet, or null if there is none.
     */
    @Transaction
    @Query("SELECT * FROM mileage WHERE startedAt IS NOT NULL and endedAt IS NULL ORDER BY createdAt DESC LIMIT 1")
    suspend fun getIncompleteDrive(isComplete: Boolean = false): MileageAndWaypointsLocalDto?

    @Transaction
    @Query("SELECT * FROM mileage where synced = :isSynced AND endedAt IS NOT NULL ORDER BY endedAt ASC")
    suspend fun getUnsynced(isComplete: Boolean = true, isSynced: Boolean = false): List<MileageAndWaypointsLocalDto>

    /**
     * Room re-emits this Flow when the queried tables change; it emits null while no row has this
     * id.
     */
    @Transaction
    @Query("SELECT * FROM mileage WHERE mileageId = :localId")
    fun getByLocalId(localId: Long): Flow<MileageAndWaypointsLocalDto?>

    /**
     * If several drives share a remoteId, this picks the one with the latest startedAt.
     */
    @Query("SELECT mileageId from mileage WHERE mileage.remoteId = :remoteId ORDER BY mileage.startedAt DESC LIMIT 1")
    suspend fun getLocalIdFromRemoteId(remoteId: String): Long?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(mileageLocalDto: MileageLocalDto): Long

    /**
     * With IGNORE, a waypoint that conflicts with an existing key is skipped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(waypointLocalDto: WaypointLocalDto)

    @Update
    suspend fun update(mileageLocalDto: MileageLocalDto)

    /**
     * An IGNORE insert returns the new rowid, or -1 when a row with that key already exists. In
     * the -1 case the row is updated instead and the DTO's own localId is returned. So a new drive
     * might return 42, while an existing one returns its localId.
     */
    @Transaction
    suspend fun upsert(mileageLocalDto: MileageLocalDto): Long {
        val id = insert(mileageLocalDto)
        if (id == -1L) {
            update(mileageLocalDto)
            return mileageLocalDto.localId
        }
        return id
    }

    @Update(entity = MileageLocalDto::class)
    suspend fun newUpdate(mileageLocalDto: MileageLocalDto): Long

    @Query("DELETE FROM mileage WHERE mileageId = :localId")
    suspend fun delete(localId: Long)

    @Query("DELETE FROM mileage")
    suspend fun deleteAll()

    /**
     * Ordering by createdAt sets the order that addWaypoint uses to chain distances.
     */
    @Query("SELECT * FROM waypoints WHERE mileageId = :mileageId ORDER BY createdAt ASC")
    suspend fun getWaypointsForDrive(mileageId: Long): List<WaypointLocalDto>

    /**
     * Inserts the waypoint, reloads every waypoint of that drive and sums milesTo over each
     * consecutive pair. For waypoints A, B, C this gives A→B + B→C, and a single waypoint gives
     * 0.0. All of this runs in one transaction, so the stored total matches the stored rows.
     */
    @Transaction
    suspend fun addWaypoint(waypointLocalDto: WaypointLocalDto) {
        insert(waypointLocalDto)
        val waypoints = getWaypointsForDrive(waypointLocalDto.mileageId)
        // totalDistance
        val calculatedDistance = waypoints.zipWithNext().fold(0.0) { acc, pair ->
            acc + pair.first.milesTo(pair.second)
        }
        updateDistance(waypointLocalDto.mileageId, calculatedDistance)
    }

    /**
     * Overwrites totalDistance instead of adding to it.
     */
    @Query("UPDATE mileage set totalDistance=:newDistance WHERE mileageId = :mileageId")
    suspend fun updateDistance(mileageId: Long, newDistance: Double)

    /**
     * Considers only drives that have ended.
     */
    @Transaction
    @Query("SELECT * FROM mileage WHERE mileage.endedAt IS NOT NULL AND mileage.remoteId = :remoteId ORDER BY mileage.startedAt DESC LIMIT 1")
    suspend fun getLocalMileageByRemoteId(remoteId: String): MileageLocalDto?

    @Query("SELECT COUNT(*) from mileage WHERE remoteId = :remoteId")
    suspend fun countLocalMileage(remoteId: String): Long

    /**
     * Completed drives that have no remoteId yet, newest first.
     */
    @Query("SELECT * FROM mileage WHERE startedAt IS NOT NULL AND endedAt IS NOT NULL AND remoteId IS NULL ORDER BY startedAt DESC")
    fun getUntaggedMileages(isComplete: Boolean = true): Flow<List<MileageLocalDto>>

}
