/*
 * Central per-type lookup for drive reminders, covering repeat and first intervals, activity
 * recognition interval and timeout, PendingIntent request code and analytics name. Most getters
 * use exhaustive when branches. The two interval getters single out FORGOT_TO_START and give the
 * other two types the same value.
 */
package com.quarilix.drive.feature.drive_reminder

import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.util.Constants

class DriveReminder {

    /**
     * Declaration order fixes the ordinals 0, 1 and 2 that getReminderTypeFromOrdinal decodes, so
     * reordering changes how stored ordinals map back.
     */
    enum class ReminderType { FORGOT_TO_START, FORGOT_TO_STOP, AUTO_COMPLETE }

    companion object {

        /**
         * FORGOT_TO_START gets its own repeat interval; FORGOT_TO_STOP and AUTO_COMPLETE share
         * DRIVE_REMINDER_INTERVAL_MS.
         */
        fun getIntervalMs(reminderType: ReminderType): Long {
            return when (reminderType) {
                ReminderType.FORGOT_TO_START -> Constants.DRIVE_REMINDER_FORGOT_TO_START_INTERVAL_MS
                else -> Constants.DRIVE_REMINDER_INTERVAL_MS
            }
        }

        /**
         * FORGOT_TO_START returns 0 ms, so its first run has no delay. The other types wait one
         * full shared interval first.
         */
        fun getFirstIntervalMs(reminderType: ReminderType): Long {
            return when (reminderType) {
                ReminderType.FORGOT_TO_START -> 0
                else -> Constants.DRIVE_REMINDER_INTERVAL_MS
            }
        }

        fun getActivityRecognitionDetectionIntervalMs(reminderType: ReminderType): Long {
            return when (reminderType) {
                ReminderType.FORGOT_TO_START -> Constants.DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_START_DETECTION_INTERVAL_MS
                ReminderType.FORGOT_TO_STOP -> Constants.DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_STOP_DETECTION_INTERVAL_MS
                ReminderType.AUTO_COMPLETE -> Constants.DRIVE_REMINDER_ACTIVITY_RECOGNITION_AUTO_COMPLETE_DETECTION_INTERVAL_MS
            }
        }

        fun getTimeoutMs(reminderType: ReminderType): Long {
            return when (reminderType) {
                ReminderType.FORGOT_TO_START -> Constants.DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_START_TIMEOUT_MS
                ReminderType.FORGOT_TO_STOP -> Constants.DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_STOP_TIMEOUT_MS
                ReminderType.AUTO_COMPLETE -> Constants.DRIVE_REMINDER_ACTIVITY_RECOGNITION_AUTO_COMPLETE_TIMEOUT_MS
            }
        }

        /**
         * A distinct code per type keeps PendingIntents of different types from matching and
         * replacing each other, because Android compares request codes when matching
         * PendingIntents.
         */
        fun getRequestCode(reminderType: ReminderType): Int {
            return when (reminderType) {
                ReminderType.FORGOT_TO_START -> 0
                ReminderType.FORGOT_TO_STOP -> 1
                ReminderType.AUTO_COMPLETE -> 2
            }
        }

        fun getAnalyticsCodename(reminderType: ReminderType): AnalyticsManager.NotificationAnalyticsName {
            return when (reminderType) {
                ReminderType.FORGOT_TO_START -> AnalyticsManager.NotificationAnalyticsName.FORGOT_TO_START
                ReminderType.FORGOT_TO_STOP -> AnalyticsManager.NotificationAnalyticsName.FORGOT_TO_STOP
                ReminderType.AUTO_COMPLETE -> AnalyticsManager.NotificationAnalyticsName.AUTO_COMPLETE
            }
        }

        /**
         * Example: 1 gives FORGOT_TO_STOP. Any value outside 0..2 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun getReminderTypeFromOrdinal(ordinal: Int): ReminderType {
            return ReminderType.values()[ordinal]
        }
    }

}
