/*
 * A recurring time of day on chosen weekdays, which can be switched on or off.
 */
package com.quarilix.drive.data.model.working_hours

import java.time.DayOfWeek
import java.time.LocalTime

data class WorkingHour(
    val id: Int = 0,
    val selectedDaysOfWeek: Set<DayOfWeek>,
    val timeOfDay: LocalTime,
    val isActive: Boolean
) {
    /**
     * True only for id 0, the default.
     */
    val isNewWorkingHour: Boolean = id == 0

}
