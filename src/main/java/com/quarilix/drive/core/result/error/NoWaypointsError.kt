/*
 * Info-level sync error for a mileage with no waypoints.
 */
package com.quarilix.drive.core.result.error

class NoWaypointsError : MileageSyncError(
    "No Waypoints",
    LogLevel.INFO
)
