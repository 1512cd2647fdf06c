package com.quarilix.drive.common.permissions

/**
 * Permissions checked by the app.
 */
enum class Permission {
    /**
     * Each value has one branch in PermissionHandler.checkPermission; a new value needs a branch
     * there.
     */
    ACTIVITY_RECOGNITION, LOCATION, BACKGROUND_LOCATION, NOTIFICATION
}
