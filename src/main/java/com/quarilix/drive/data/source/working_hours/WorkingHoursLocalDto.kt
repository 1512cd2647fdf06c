/*
 * Room entity for the working_hours table. The selected days are stored as a JSON string and
 * decoded back into a DayOfWeek set when converting to the model.
 */
package com.quarilix.drive.data.source.working_hours

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quarilix.drive.data.model.working_hours.WorkingHour
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Entity(tableName = "working_hours")
data class WorkingHoursLocalDto(
  @PrimaryKey(autoGenerate = true) val id: Int = 0,
  val days: String,
  val time: LocalTime,
  val isActive: Boolean
) {

  /**
   * Json.decodeFromString throws if days does not hold valid JSON for the set.
   */
  fun toWorkingHour(): WorkingHour =
    WorkingHour(id, Json.decodeFromString<Set<DayOfWeek>>(days), time, isActive)
}
