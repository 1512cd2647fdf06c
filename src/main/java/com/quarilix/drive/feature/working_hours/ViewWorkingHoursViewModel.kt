/*
 * Holds the state of the working hours screen: the saved working hours sorted by time of day,
 * whether they are being viewed, and the status of a delete. The fragment gets this model through
 * the companion factory, which hands the state to the fragment's assisted factory. Saving reports
 * a user event only when it succeeds, and deleting moves the delete status from loading to the use
 * case's result.
 */
package com.quarilix.drive.feature.working_hours

import com.airbnb.mvrx.Loading
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.toAsync
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.working_hours.WorkingHour
import com.quarilix.drive.data.source.working_hours.DeleteWorkingHourUseCase
import com.quarilix.drive.data.source.working_hours.GetAllWorkingHoursUseCase
import com.quarilix.drive.data.source.working_hours.SaveWorkingHourUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ViewWorkingHoursViewModel @AssistedInject constructor(
    @Assisted initialState: ViewWorkingHoursState,
    private val getAllWorkingHoursUseCase: GetAllWorkingHoursUseCase,
    private val saveWorkingHourUseCase: SaveWorkingHourUseCase,
    private val deleteWorkingHourUseCase: DeleteWorkingHourUseCase,
    private val userEventsManager: UserEventsManager
) :
    BaseViewModel<ViewWorkingHoursState>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: ViewWorkingHoursState): ViewWorkingHoursViewModel
    }

    companion object :
        BaseViewModelFactory<ViewWorkingHoursFragment, ViewWorkingHoursViewModel, ViewWorkingHoursState>() {
        /**
         * Returns a function rather than a model, so the model is built only once a fragment is
         * available to supply its injected factory.
         */
        override fun injectCallback(state: ViewWorkingHoursState): (ViewWorkingHoursFragment) -> ViewWorkingHoursViewModel {
            return { viewWorkingHoursFragment -> viewWorkingHoursFragment.viewModelFactory.create(state) }
        }
    }

    /**
     * Suspends until the flow ends, so callers should launch it in its own coroutine; each
     * emission replaces the whole list, sorted ascending by timeOfDay.
     */
    suspend fun getWorkingHours() {
        getAllWorkingHoursUseCase()
            .map { it.sortedBy { workingHour -> workingHour.timeOfDay } }
            .collect { workingHours ->
                setState { copy(workingHours = workingHours) }
            }
    }

    fun setIsViewingWorkingHours(newValue: Boolean) {
        setState { copy(isViewingWorkingHours = newValue) }
    }

    fun updateWorkingHour(newWorkingHour: WorkingHour) =
        viewModelScope.launch {
            val result = saveWorkingHourUseCase(newWorkingHour)
            // A failed save changes no state and sends no event.
            if (result is StrideSuccess) {
                // Active hours report a scheduled event, inactive ones a deactivation.
                if (newWorkingHour.isActive) {
                    userEventsManager.onWorkingHoursScheduled(newWorkingHour)
                } else {
                    userEventsManager.onWorkingHoursDeactivated(newWorkingHour)
                }
            }
        }

    fun deleteReminder(workingHour: WorkingHour) = viewModelScope.launch {
        // Loading is set before the call so the screen can show progress until the result replaces
        // it.
        setState { copy(deleteRequest = Loading()) }
        deleteWorkingHourUseCase(workingHour).also {
            setState { copy(deleteRequest = it.toAsync()) }
        }
    }
}
