package com.quarilix.drive.common.ui.view.dialog.bottomactions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Stays Uninitialized until the view model's init block starts loading.
 */
data class BottomActionsState(
    // Uninitialized - N/A, true - user has working hours, false - user does not have working hours.
    val userHasDriveReminders: Async<Boolean> = Uninitialized,
) : MavericksState {}
