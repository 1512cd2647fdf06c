/*
 * Looks up one working hour by id through the repository and returns its StrideResult without
 * mapping it.
 */
package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.working_hours.WorkingHour

class GetWorkingHourUseCase(private val workingHoursRepository: WorkingHoursRepository) {
    suspend operator fun invoke(workingHourId: Int): StrideResult<WorkingHour> {
        return workingHoursRepository.getWorkingHour(workingHourId)
    }
}
