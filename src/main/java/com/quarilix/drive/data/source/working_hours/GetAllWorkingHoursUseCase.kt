/*
 * Passes the repository's working-hours flow through unchanged, so collectors receive every later
 * emission.
 */
package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.data.model.working_hours.WorkingHour
import kotlinx.coroutines.flow.Flow

class GetAllWorkingHoursUseCase(private val workingHoursRepository: WorkingHoursRepository) {
    operator fun invoke(): Flow<Collection<WorkingHour>> {
        return workingHoursRepository.getWorkingHours()
    }
}
