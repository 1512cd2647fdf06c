/*
 * Reads isDriveFragmentReadyToBeCleared from a DriveRecordingSharedState and returns that value as
 * Any?, without further processing.
 */
package com.quarilix.drive.feature.enterprise_main

import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedState

internal object EnterpriseMainFragmentSubscribeToDriveRecordingSharedViewModel3 {
    fun get(state: DriveRecordingSharedState): Any? = state.isDriveFragmentReadyToBeCleared
}
