/*
 * Room DAO over the mileage table and its mileage_point waypoints. Its methods are not suspend
 * functions, so each call blocks the caller.
 */
package com.quarilix.drive.data.source.mileage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LegacyMileageDao {

    @Query("SELECT * FROM mileage WHERE user_id = :userId")
    fun getMileageByUser(userId: String): List<LegacyMileageDto>

    @Query("SELECT * FROM mileage WHERE id = :id")
    fun getMileage(id: String): List<LegacyMileageDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMileage(mileageDto: LegacyMileageDto) : Long

    /**
     * Matches the row by the entity's primary key and returns how many rows were removed, 0 if
     * none.
     */
    @Delete
    fun deleteMileage(mileageDto: LegacyMileageDto) : Int

    @Query("DELETE FROM mileage WHERE id = :mileageId")
    fun deleteMileage(mileageId: String)

    /**
     * A mileage counts as in progress while both end_time and end_odometer are still 0.
     */
    @Query("SELECT COUNT(*) FROM mileage WHERE end_time = 0 AND end_odometer = 0")
    fun countMileageInProgress() : Long

    /**
     * Waypoints come back in ascending time order.
     */
    @Query("SELECT * FROM mileage_point WHERE mileage_id = :mileageId ORDER BY time")
    fun getWaypoints(mileageId: String) : List<LegacyWaypointDto>

    @Query("SELECT * FROM mileage_point WHERE mileage_id = :mileageId ORDER BY time")
    fun getWaypointsWithExtras(mileageId: String) : List<LegacyWaypointDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWaypoint(legacyWaypointDto: LegacyWaypointDto)
}
