package com.quarilix.drive.common.location

/**
 * Response to a device requesting location settings to be updated
 */
enum class LocationSettingsResponse {

  /**
   * The device's location settings have been successfully updated according to the current location request
   */
  LOCATION_SETTINGS_OK,

  /**
   * The device's location settings were unable to be updated
   */
  LOCATION_SETTINGS_ERROR
}
