/*
 * Warn-level sync error for updating a mileage that was deleted.
 */
package com.quarilix.drive.core.result.error

class MileageAlreadyDeletedError : MileageSyncError(
    "Mileage has been deleted and cannot be updated",
    LogLevel.WARN
)
