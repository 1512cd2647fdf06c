/*
 * Lists the drive experiment flags; the only constant is DRIVE_ENGINE_V2.
 */
package com.quarilix.drive.feature.drive_recording

enum class DriveExperiment {
    DRIVE_ENGINE_V2,
}
