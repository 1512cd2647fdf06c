/*
 * Holds UI flags shared between drive screens: whether the drive view is expanded and whether its
 * fragment may be cleared.
 */
package com.quarilix.drive.feature.drive_recording

import com.airbnb.mvrx.MavericksState

data class DriveRecordingSharedState(
    val isDriveExpanded: Boolean = false,
    val isDriveFragmentReadyToBeCleared: Boolean = false,
) : MavericksState
