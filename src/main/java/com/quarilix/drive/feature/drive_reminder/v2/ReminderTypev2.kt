/*
 * Lists the two kinds of drive reminder the notification provider can build.
 */
package com.quarilix.drive.feature.drive_reminder.v2

enum class ReminderTypev2 {
  FORGOT_TO_START,
  FORGOT_TO_STOP
}
