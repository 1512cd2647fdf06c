/*
 * Room DAO for the waypoint table. It reads all rows in id order, inserts rows and deletes them
 * all. removeEntriesFromDatabase reads and then clears the table in one transaction.
 */
package com.quarilix.drive.data.source.mileage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface WaypointDao {
    @Query("SELECT * from waypoint ORDER BY id ASC")
    fun getWaypoints(): List<WaypointLocalDto>

    @Query("DELETE FROM waypoint")
    fun clearWaypoints(): Void

    /**
     * Conflicting rows are skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWaypoint(waypointLocalDto: WaypointLocalDto)

    /**
     * The read runs before the delete inside one transaction, so the rows returned are the ones
     * that get cleared.
     */
    @Transaction
    suspend fun removeEntriesFromDatabase(): List<WaypointLocalDto>? {
        val didUpload: List<WaypointLocalDto>? = getWaypoints()
        clearWaypoints()
        return didUpload
    }
}
