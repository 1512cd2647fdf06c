/*
 * Runs the job selector screen. getProfessions loads professions and seeds the picks from the
 * server's isSelected flags. selectProfession and unselectProfession then edit those picks in
 * state. saveSelectedProfessions sends the IDs of the picks and logs an analytics event on
 * success, and each request's Async status is kept in state.
 */
package com.quarilix.drive.feature.job_selector

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import com.quarilix.drive.feature.stride_guide.StrideGuideJobSelectorFragment

class JobSelectorViewModel(
  initialState: JobSelectorState,
  private val professionRepository: ProfessionRepository,
  private val userEventsManager: UserEventsManager,
) : BaseViewModel<JobSelectorState>(initialState) {
  /**
   * Reads state at once and is true when at least one profession is picked.
   */
  fun containsSelectedProfession(): Boolean = withState(this) { it.selectedProfessions.isNotEmpty() }

  fun getProfessions() {
    // fetch professions
    professionRepository.getProfessionsSingle().execute { request ->
      // select profession state: profession list and selected professions
      val professionList = request()
      // On success, any local picks are replaced by the professions whose isSelected is true, and
      // a null flag counts as unselected. On Loading or Fail, only the request status changes.
      if (request is Success && professionList != null) {
        copy(
          professionList = professionList,
          selectedProfessions = professionList.filter { it.isSelected == true },
          professionRequest = request,
        )
      } else {
        copy(professionRequest = request)
      }
    }
  }

  fun isProfessionSelected(profession: Profession): Boolean =
    withState(this) { it.selectedProfessions.contains(profession) }

  fun onViewScreen() {
    userEventsManager.onViewScreen(AnalyticsManager.Screen.JOB_SELECTOR)
  }

  /**
   * The picks are read before the request starts, so later edits don't change what is sent or
   * logged. Professions with a null id or displayName are dropped.
   */
  fun saveSelectedProfessions() {
    // get selected professions from state
    val selectedProfessions = withState(this) { it.selectedProfessions }

    // send profession IDs
    professionRepository.updateProfessionsSingle(selectedProfessions.mapNotNull { it.id })
      .doOnSuccess {
        // log user event
        userEventsManager.onSaveJobs(
          selectedProfessions.mapNotNull { it.displayName },
          AnalyticsManager.Source.ONBOARDING,
        )
      }
      .execute { request ->
        // save selected professions state
        copy(saveSelectedProfessionsRequest = request)
      }
  }

  fun selectProfession(profession: Profession) {
    setState {
      // List plus does not deduplicate, so picking the same profession twice stores it twice, and
      // minus removes only the first copy.
      copy(selectedProfessions = selectedProfessions + profession)
    }
  }

  fun unselectProfession(profession: Profession) {
    setState {
      copy(selectedProfessions = selectedProfessions - profession)
    }
  }

  interface Factory {
    fun create(initialState: JobSelectorState): JobSelectorViewModel
  }

  companion object :
    BaseViewModelFactory<StrideGuideJobSelectorFragment, JobSelectorViewModel, JobSelectorState>() {

    /**
     * Mavericks builds the ViewModel through the factory injected into the hosting fragment.
     */
    override fun injectCallback(
      state: JobSelectorState
    ): ((StrideGuideJobSelectorFragment) -> JobSelectorViewModel) =
      {
        it.jobSelectorViewModelFactory.create(state)
      }
  }
}
