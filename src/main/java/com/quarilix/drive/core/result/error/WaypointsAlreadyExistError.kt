/*
 * Warn-level sync error used when waypoints are already present.
 */
package com.quarilix.drive.core.result.error

class WaypointsAlreadyExistError : MileageSyncError(
    "Waypoints already exist",
    LogLevel.WARN
)
