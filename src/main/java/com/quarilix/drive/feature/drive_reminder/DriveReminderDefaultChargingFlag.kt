/*
 * Reports on each call whether the Optimizely feature keyed Forgot_To_Start_Default_Not_Charging
 * is enabled for drive reminders.
 */
package com.quarilix.drive.feature.drive_reminder

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager

internal class DriveReminderDefaultChargingFlag(
    private val strideOptimizelyManager: StrideOptimizelyManager
) {
    operator fun invoke(): Boolean =
        strideOptimizelyManager.isFeatureEnabled("Forgot_To_Start_Default_Not_Charging")
}
