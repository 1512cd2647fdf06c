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

    @Query("SELECT * FROM mileage WHERE localId = :id")
    suspend fun getMileage(id: Long): MileageLocalDto

    /**
     * Returns a drive that is not complete, or null if there is none.
     */
    @Transaction
    @Query("SELECT * FROM mileage WHERE isComplete = :isComplete LIMIT 1")
    suspend fun getIncompleteDrive(isComplete: Boolean = false): MileageAndWaypointsLocalDto?

    @Transaction
    @Query("SELECT * FROM mileage WHERE isComplete = :isComplete AND isSynced = :isSynced")
    suspend fun getUnsynced(isComplete: Boolean = true, isSynced: Boolean = false): List<MileageAndWaypointsLocalDto>

    @Transaction
    @Query("SELECT * FROM mileage WHERE localId = :localId LIMIT 1")
    fun getByLocalId(localId: Long): Flow<MileageAndWaypointsLocalDto?>

    @Query("SELECT localId FROM mileage WHERE remoteId = :remoteId LIMIT 1")
    suspend fun getLocalIdFromRemoteId(remoteId: String): Long?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(mileageLocalDto: MileageLocalDto): Long

    /**
     * A waypoint whose key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(waypointLocalDto: WaypointLocalDto)

    @Update
    suspend fun update(mileageLocalDto: MileageLocalDto)

    /**
     * Because insert uses IGNORE, it returns -1 when the key already exists. The existing row is
     * then updated, and its own localId is returned instead of -1.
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

    @Query("DELETE FROM mileage WHERE localId = :localId")
    suspend fun delete(localId: Long)

    @Query("DELETE FROM mileage")
    suspend fun deleteAll()

    @Query("SELECT * FROM waypoints WHERE mileageId = :mileageId ORDER BY createdAtSeconds")
    suspend fun getWaypointsForDrive(mileageId: Long): List<WaypointLocalDto>

    /**
     * After each insert, the drive's total is recomputed from all its stored waypoints in
     * createdAt order, summing each consecutive pair. For example, points A, B and C give A→B plus
     * B→C. Zero or one point gives 0.0. The transaction keeps the total matched to the stored
     * points.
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

    @Query("UPDATE mileage SET distanceMiles = :newDistance WHERE localId = :mileageId")
    suspend fun updateDistance(mileageId: Long, newDistance: Double)

    @Transaction
    @Query("SELECT * FROM mileage WHERE remoteId = :remoteId")
    suspend fun getLocalMileageByRemoteId(remoteId: String): MileageLocalDto?

    @Query("SELECT COUNT(*) from mileage WHERE remoteId = :remoteId")
    suspend fun countLocalMileage(remoteId: String): Long

    @Query("SELECT * FROM mileage WHERE isComplete = :isComplete AND professionId IS NULL")
    fun getUntaggedMileages(isComplete: Boolean = true): Flow<List<MileageLocalDto>>

}
