/*
 * Reports whether the drive reminders v2 feature flag is enabled, by asking the Optimizely manager
 * with one fixed key.
 */
package com.quarilix.drive.feature.drive_reminder.v2

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager

class DriveReminderV2Flag(private val optimizelyManager: StrideOptimizelyManager) {

  operator fun invoke(): Boolean =
    optimizelyManager.isFeatureEnabled(DRIVE_REMINDERS_V2_FLAG_KEY)

  private companion object {
    const val DRIVE_REMINDERS_V2_FLAG_KEY = "Android_RemindersV2"
  }
}
