/*
 * Closed family of mileage sync errors sharing a "Mileage Sync Error: " prefix.
 */
package com.quarilix.drive.core.result.error

sealed class MileageSyncError(
    message: String,
    logLevel: LogLevel
) : StrideError(
    "Mileage Sync Error: $message",
    logLevel
)
