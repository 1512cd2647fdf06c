/*
 * Overall outcome of a foreground location permission request.
 */
package com.quarilix.drive.common.location

enum class LocationPermissionsResponse {
    GRANTED,
    DENIED,
    DENIED_NEVER_ASK_AGAIN,
    ERROR
}
