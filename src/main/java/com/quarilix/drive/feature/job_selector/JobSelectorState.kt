/*
 * Holds the Mavericks state for the job selector screen: the fetched professions, the user's
 * current picks, and the Async status of the load and save requests.
 */
package com.quarilix.drive.feature.job_selector

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.profession.Professions

data class JobSelectorState(
  val professionList: List<Profession> = listOf(),
  val selectedProfessions: List<Profession> = listOf(),
  val professionRequest: Async<List<Profession>> = Uninitialized,
  val saveSelectedProfessionsRequest: Async<Professions> = Uninitialized,
) : MavericksState
