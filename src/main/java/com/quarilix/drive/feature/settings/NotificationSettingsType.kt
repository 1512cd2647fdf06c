/*
 * Lists the three kinds of notification reminder that the settings code tells apart.
 */
package com.quarilix.drive.feature.settings

enum class NotificationSettingsType {
    REMIND_START,
    REMIND_START_CHARGING,
    REMIND_STOP
}
