/*
 * Converts the WorkingHour model into its Room entity, encoding the day set as a JSON string.
 */
@file:JvmName("WorkingHoursLocalDtoKt")

package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.data.model.working_hours.WorkingHour
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Uses the same Json instance as toWorkingHour, so the encoding and decoding of days stay in step.
 */
fun WorkingHour.toLocalDto(): WorkingHoursLocalDto =
  WorkingHoursLocalDto(id, Json.encodeToString(selectedDaysOfWeek), timeOfDay, isActive)
