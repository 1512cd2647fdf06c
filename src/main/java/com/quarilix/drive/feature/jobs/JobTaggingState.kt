/*
 * Mavericks state for job tagging: a mileage record that is null until set, the user's
 * professions, and a completion flag that starts false.
 */
package com.quarilix.drive.feature.jobs

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.profession.Profession

data class JobTaggingState(
  val mileage: RecordedMileage? = null,
  val userProfessions: List<Profession> = emptyList(),
  val taggingComplete: Boolean = false
) : MavericksState { }
