/*
 * Notification choices; each name is a broadcast action, each ordinal a request code.
 */
package com.quarilix.drive.feature.drive_reminder.v2

enum class DriveReminderNotificationAction {
    FORGOT_TO_START_NO,
    FORGOT_TO_START_YES,
    FORGOT_TO_START_DISMISS,

    FORGOT_TO_STOP_NO,
    FORGOT_TO_STOP_YES,
    FORGOT_TO_STOP_DISMISS;
}
