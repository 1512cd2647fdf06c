/*
 * Gives the rest of the app its working-hour operations. Every call is passed straight to the
 * local data source, so results, failures and Flow emissions come through unchanged.
 */
package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.working_hours.WorkingHour
import kotlinx.coroutines.flow.Flow

class WorkingHoursRepository(private val localDataSource: WorkingHoursLocalDataSource) {

  suspend fun deleteWorkingHour(workingHour: WorkingHour): StrideResult<Unit> =
    localDataSource.deleteWorkingHour(workingHour)

  suspend fun getWorkingHour(id: Int): StrideResult<WorkingHour> =
    localDataSource.getWorkingHour(id)

  /**
   * Returns the data source's Flow of List typed as Collection. Each emitted list is passed
   * through as is.
   */
  fun getWorkingHours(): Flow<Collection<WorkingHour>> = localDataSource.getWorkingHours()

  /**
   * Calls upsert, so the result follows the data source's rule that an id of 0 or below is a
   * failure.
   */
  suspend fun setWorkingHour(workingHour: WorkingHour): StrideResult<Unit> =
    localDataSource.upsertWorkingHour(workingHour)
}
