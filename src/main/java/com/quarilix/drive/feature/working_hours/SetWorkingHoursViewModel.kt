/*
 * Holds the editing state for one working-hour entry and turns loading, editing, saving and
 * deleting into state updates. setWorkingHour loads an entry by id and falls back to a default for
 * today at the current time when the lookup fails. updateDay and updateTime then change that entry
 * inside the state. save and delete run their use cases in viewModelScope and store the wrapped
 * results as saveRequest and deleteRequest. The two event methods report whichever entry the state
 * holds when they are called.
 */
package com.quarilix.drive.feature.working_hours

import com.airbnb.mvrx.withState
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.toAsync
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.getDayOfWeek
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.data.source.working_hours.DeleteWorkingHourUseCase
import com.quarilix.drive.data.source.working_hours.GetWorkingHourUseCase
import com.quarilix.drive.data.source.working_hours.SaveWorkingHourUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetWorkingHoursViewModel @AssistedInject constructor(
  @Assisted
  initialState: SetWorkingHoursState,
  private val getWorkingHourUseCase: GetWorkingHourUseCase,
  private val saveWorkingHourUseCase: SaveWorkingHourUseCase,
  private val deleteWorkingHourUseCase: DeleteWorkingHourUseCase,
  private val userEventsManager: UserEventsManager
) : BaseViewModel<SetWorkingHoursState>(initialState) {

  @AssistedFactory
  interface Factory {
    fun create(initialState: SetWorkingHoursState): SetWorkingHoursViewModel
  }

  /**
   * Plugs into the base factory: the callback takes a fragment and uses that fragment's injected
   * viewModelFactory to build this view model with the given initial state.
   */
  companion object : BaseViewModelFactory<SetWorkingHoursFragment, SetWorkingHoursViewModel, SetWorkingHoursState>() {
    override fun injectCallback(state: SetWorkingHoursState): (SetWorkingHoursFragment) -> SetWorkingHoursViewModel =
      { it.viewModelFactory.create(state) }
  }

  /**
   * Default is today, starting now in the calendar's zone, enabled. For example, 14:35:20 local
   * time gives timeOfDay 14:35:20, with seconds and nanos kept.
   */
  private fun getDefaultWorkingHour(): WorkingHour =
    WorkingHour(
      selectedDaysOfWeek = setOf(CalendarUtil.getInstance().getDayOfWeek()),
      timeOfDay = LocalTime.ofInstant(
        CalendarUtil.getInstance().toInstant(),
        CalendarUtil.getInstance().timeZone.toZoneId()
      ),
      isActive = true
    )

  fun delete(workingHour: WorkingHour) = viewModelScope.launch {
    // The use case result is converted by toAsync and the whole value becomes deleteRequest; save
    // follows the same pattern and sets saveRequest.
    deleteWorkingHourUseCase(workingHour).toAsync().run {
      setState {
        copy(deleteRequest = this@run)
      }
    }
  }

  fun onWorkingHoursRemoved() = withState(this) {
    // Reports the entry held in state at call time, which is not necessarily the one that was
    // passed to delete.
    userEventsManager.onWorkingHoursRemoved(it.workingHour)
  }

  fun onWorkingHoursScheduled() = withState(this) {
    userEventsManager.onWorkingHoursScheduled(it.workingHour)
  }

  fun save(workingHour: WorkingHour) = viewModelScope.launch {
    saveWorkingHourUseCase(workingHour).toAsync().run {
      setState {
        copy(saveRequest = this@run)
      }
    }
  }

  fun setWorkingHour(workingHourId: Int) = viewModelScope.launch {
    // A failed lookup is not kept in state; the default entry replaces the current one instead.
    when (val workingHour = getWorkingHourUseCase.invoke(workingHourId)) {
      is StrideSuccess -> {
        setState {
          copy(workingHour = workingHour.result)
        }
      }
      is StrideFailure -> {
        // Built outside the reducer so that the reducer stays pure and gives the same entry if it
        // is run again.
        val defaultWorkingHour = getDefaultWorkingHour()
        setState {
          copy(workingHour = defaultWorkingHour)
        }
      }
    }
  }

  // Toggles the day: removes it when already selected, adds it otherwise.
  fun updateDay(day: DayOfWeek) = withState {
    val selectedDayOfWeek = it.workingHour.selectedDaysOfWeek
    // For example, with {MONDAY} selected, MONDAY gives an empty set and TUESDAY gives {MONDAY,
    // TUESDAY}; nothing here keeps at least one day selected.
    if (selectedDayOfWeek.contains(day))
      setState {
        copy(workingHour = workingHour.copy(selectedDaysOfWeek = selectedDayOfWeek - day))
      }
    else
      setState {
        copy(workingHour = workingHour.copy(selectedDaysOfWeek = selectedDayOfWeek + day))
      }
  }

  /**
   * Only timeOfDay changes; the selected days and the active flag are kept.
   */
  fun updateTime(newTime: LocalTime) = setState {
    copy(workingHour = workingHour.copy(timeOfDay = newTime))
  }
}
