/*
 * Room access to the working_hours table: a flow of all rows, lookup by id, delete, and an upsert
 * built from an ignoring insert plus an update.
 */
package com.quarilix.drive.data.source.working_hours

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkingHoursDao {
    @Query("SELECT * FROM working_hours")
    fun getAllWorkingHours(): Flow<List<WorkingHoursLocalDto>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM working_hours WHERE id=:id")
    suspend fun getWorkingHour(id: Int): WorkingHoursLocalDto?

    @Delete
    suspend fun deleteWorkingHour(localDto: WorkingHoursLocalDto): Int

    /**
     * Returns how many rows matched the primary key and were changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateWorkingHour(workingHoursLocalDto: WorkingHoursLocalDto): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertWorkingHour(workingHoursLocalDto: WorkingHoursLocalDto): Long

    // Inserts the row, or updates it when it already exists (insert returns -1)
    @Transaction
    suspend fun upsertWorkingHour(workingHoursLocalDto: WorkingHoursLocalDto): Long {
        val id: Long = insertWorkingHour(workingHoursLocalDto)
        // The return value differs by path: a new row id on insert, but an updated-row count (1 or
        // 0) on update.
        if (id == -1L) {
            return updateWorkingHour(workingHoursLocalDto).toLong()
        }
        return id
    }
}
