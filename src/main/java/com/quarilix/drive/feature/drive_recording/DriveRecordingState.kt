/*
 * Holds the drive recording screen state. The defaults treat location and notification permissions
 * as granted, allow both permission dialogs, and start with tracking on.
 */
package com.quarilix.drive.feature.drive_recording

import com.airbnb.mvrx.MavericksState
import com.quarilix.drive.data.model.mileage.RecordedMileage

import java.time.Instant

data class DriveRecordingState(
    val hasLocationPermission: Boolean = true,
    val hasBackgroundLocationPermission: Boolean = false,
    val showBackgroundLocationDialog: Boolean = true,
    val hasNotificationPermission: Boolean = true,
    val showNotificationDialog: Boolean = true,
    val currentRecordedMileage: RecordedMileage = RecordedMileage(
        startedInstant = Instant.MIN,
        lastRecordedInstant = Instant.MIN,
    ),
    val isTracking: Boolean = true
) : MavericksState
