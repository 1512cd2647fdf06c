/*
 * Reads isDriveExpanded from a DriveRecordingSharedState and returns that value as Any?,
 * unchanged.
 */
package com.quarilix.drive.feature.enterprise_main

import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedState

internal object EnterpriseMainFragmentSubscribeToDriveRecordingSharedViewModel1 {
    fun get(state: DriveRecordingSharedState): Any? = state.isDriveExpanded
}
