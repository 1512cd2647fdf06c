/*
 * Defines the possible states of a scenic drive recording. Every state except Uninitialized
 * carries the recorded mileage. Fail also carries the error, and Active carries an optional
 * current waypoint.
 */
package com.quarilix.drive.feature.scenic

import com.quarilix.drive.core.result.error.StrideError
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.Waypoint

sealed class DriveState {
    data class Active(val mileage: RecordedMileage, val waypoint: Waypoint?) : DriveState()
    data class Draft(val mileage: RecordedMileage) : DriveState()
    data class Completed(val mileage: RecordedMileage) : DriveState()
    /**
     * ScenicDriveWorker treats this state and Completed as terminal and stops collecting on either
     * one.
     */
    data class Fail(val mileage: RecordedMileage, val error: StrideError) : DriveState()
    data class Processing(val mileage: RecordedMileage) : DriveState()
    object Uninitialized : DriveState()
}
