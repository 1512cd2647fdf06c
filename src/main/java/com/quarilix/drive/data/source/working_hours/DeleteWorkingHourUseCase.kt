/*
 * Deletes one working hour, reschedules via scheduleWorkingHoursUseCase, then reports the
 * resulting full collection as a user event.
 */
package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.feature.working_hours.ScheduleWorkingHoursUseCase
import kotlinx.coroutines.flow.first

class DeleteWorkingHourUseCase(
    private val workingHoursRepository: WorkingHoursRepository,
    private val scheduleWorkingHoursUseCase: ScheduleWorkingHoursUseCase,
    private val userEventsManager: UserEventsManager
) {
    suspend operator fun invoke(workingHour: WorkingHour): StrideResult<Unit> {
        // The result is held, not checked, so rescheduling and reporting run even when the delete
        // did not succeed.
        val result = workingHoursRepository.deleteWorkingHour(workingHour)
        scheduleWorkingHoursUseCase()
        // first() takes a single snapshot of the flow after rescheduling, rather than collecting
        // further updates.
        val workingHours = workingHoursRepository.getWorkingHours().first()
        // The entire Collection of working hours is reported, not only the changed one.
        userEventsManager.onWorkingHoursChange(workingHours = workingHours)
        return result
    }
}
