/*
 * Immutable Mavericks screen state: the loaded working hours, the async status of a delete
 * request, and a viewing flag defaulting to true.
 */
package com.quarilix.drive.feature.working_hours

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.working_hours.WorkingHour

data class ViewWorkingHoursState(
    val workingHours: Collection<WorkingHour> = emptyList(),
    val deleteRequest: Async<Unit> = Uninitialized,
    val isViewingWorkingHours: Boolean = true
) : MavericksState
