/*
 * Holds the Mavericks state of the set-working-hours screen: the working hour being edited and the
 * progress of its save and delete requests.
 */
package com.quarilix.drive.feature.working_hours

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.working_hours.WorkingHour
import java.time.LocalTime

/**
 * A new entry starts inactive at noon with no days chosen, and both requests begin Uninitialized.
 */
data class SetWorkingHoursState(
    val workingHour: WorkingHour = WorkingHour(
        selectedDaysOfWeek = setOf(),
        timeOfDay = LocalTime.NOON,
        isActive = false
    ),
    val saveRequest: Async<Unit> = Uninitialized,
    val deleteRequest: Async<Unit> = Uninitialized,
) : MavericksState
