package com.quarilix.drive.data.source.working_hours

import com.quarilix.drive.data.model.working_hours.WorkingHour
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class WorkingHoursLocalDto(
  val id: Int = 0,
  val days: String,
  val time: LocalTime,
  val isActive: Boolean
) {

  /**
   * days holds a JSON-encoded set of DayOfWeek; malformed text makes this throw.
   */
  fun toWorkingHour(): WorkingHour =
    WorkingHour(id, Json.decodeFromString<Set<DayOfWeek>>(days), time, isActive)
}
