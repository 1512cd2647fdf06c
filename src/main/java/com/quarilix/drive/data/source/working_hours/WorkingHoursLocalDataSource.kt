/*
 * Wraps the working-hours DAO, converting between WorkingHour models and Room DTOs and turning raw
 * DAO return values into StrideResult success or failure. Reads return either a single result or a
 * Flow that converts each emitted list.
 */
package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.model.working_hours.WorkingHour
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WorkingHoursLocalDataSource(private val workingHoursDao: WorkingHoursDao) {

  /**
   * A positive affected count means success. A count of 0 or below becomes MissingElementError.
   */
  suspend fun deleteWorkingHour(workingHour: WorkingHour): StrideResult<Unit> {
    val count = workingHoursDao.deleteWorkingHour(workingHour.toLocalDto())
    return when {
      count > 0 -> StrideSuccess(Unit)
      else -> StrideFailure(
        MissingElementError(WorkingHour::class.java)
      )
    }
  }

  suspend fun getWorkingHour(id: Int): StrideResult<WorkingHour> {
    val workingHourDto = workingHoursDao.getWorkingHour(id)
    // A null DTO from the DAO becomes MissingElementError. Otherwise the DTO is decoded into the
    // model and returned as success.
    return when (val workingHour: WorkingHour? = workingHourDto?.toWorkingHour()) {
      null -> StrideFailure(
        MissingElementError(WorkingHour::class.java)
      )
      else -> StrideSuccess(workingHour)
    }
  }

  /**
   * Maps every list the DAO flow emits, so each emission decodes each row's day set from JSON
   * again.
   */
  fun getWorkingHours(): Flow<List<WorkingHour>> =
    workingHoursDao.getAllWorkingHours().map { hoursDtoList ->
      hoursDtoList.map(WorkingHoursLocalDto::toWorkingHour)
    }

  /** Inserts the object if it does not exist and updates if it does exist. */
  suspend fun upsertWorkingHour(workingHour: WorkingHour): StrideResult<Unit> {
    // An id of 0 or below becomes MiscError at ERROR level with the value in the message. For
    // example, -1 gives "workingHoursDao.upsert() returned -1".
    val id = workingHoursDao.upsertWorkingHour(workingHour.toLocalDto())
    return when {
      id <= 0 -> StrideFailure(
        MiscError("workingHoursDao.upsert() returned $id", LogLevel.ERROR)
      )
      else -> StrideSuccess(Unit)
    }
  }
}
