/*
 * Changes the shared drive flags through setState. driveFragmentDone marks the fragment ready to
 * clear, and driveFragmentCleared resets both flags to their defaults, ending the cycle.
 */
package com.quarilix.drive.feature.drive_recording

import com.quarilix.drive.common.core.BaseViewModel

class DriveRecordingSharedViewModel(initialState: DriveRecordingSharedState) : BaseViewModel<DriveRecordingSharedState>(initialState) {

    /**
     * Toggles the flag, so two presses bring it back to its starting value.
     */
    fun onToolbarPressed() = setState { copy(isDriveExpanded = isDriveExpanded.not()) }

    fun expandDrive() = setState { copy(isDriveExpanded = true) }

    fun driveFragmentDone() = setState { copy(isDriveFragmentReadyToBeCleared = true) }

    fun driveFragmentCleared() = setState { copy(isDriveExpanded = false, isDriveFragmentReadyToBeCleared = false) }
}
