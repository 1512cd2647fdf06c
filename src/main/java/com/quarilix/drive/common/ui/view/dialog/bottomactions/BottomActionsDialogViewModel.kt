/*
 * Loads once, when the view model is created, whether any working hours exist, and keeps the
 * answer as an Async flag in the dialog state. Dagger assisted injection supplies the initial
 * state. The companion lets Mavericks build the view model through the hosting fragment's injected
 * factory.
 */
package com.quarilix.drive.common.ui.view.dialog.bottomactions

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.data.source.working_hours.GetAllWorkingHoursUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BottomActionsDialogViewModel @AssistedInject constructor(
    @Assisted initialState: BottomActionsState,
    private val getAllWorkingHoursUseCase: GetAllWorkingHoursUseCase
) :
    BaseViewModel<BottomActionsState>(initialState) {

    init {
        viewModelScope.launch {
            setState { copy(userHasDriveReminders = Loading()) }
            // Only the first emission of the flow is read: a non-empty list gives true and an
            // empty one gives false. If that read throws, no Success is ever set.
            val userHasDriveReminders = getAllWorkingHoursUseCase().first().isNotEmpty()
            setState { copy(userHasDriveReminders = Success(userHasDriveReminders)) }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: BottomActionsState): BottomActionsDialogViewModel
    }

    companion object : BaseViewModelFactory<BottomActionsDialogFragment,
            BottomActionsDialogViewModel, BottomActionsState>() {

        /**
         * Builds the view model from the fragment's assisted factory, passing in the state that
         * Mavericks provides.
         */
        override fun injectCallback(state: BottomActionsState):
                (BottomActionsDialogFragment) -> BottomActionsDialogViewModel =
            { it.bottomActionsViewModelFactory.create(state) }
    }

}
