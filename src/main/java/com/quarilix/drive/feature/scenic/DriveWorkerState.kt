/*
 * Holds the display strings for the drive progress notification, each of which may be absent.
 */
package com.quarilix.drive.feature.scenic

data class DriveWorkerState(
    val duration: String? = null,
    val deduction: String? = null,
    val distance: String? = null
)
