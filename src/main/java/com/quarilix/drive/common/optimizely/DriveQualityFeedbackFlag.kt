/*
 * Answers whether one feature flag is enabled, so callers invoke the object like a function that
 * returns true or false.
 */
package com.quarilix.drive.common.optimizely

class DriveQualityFeedbackFlag(
    private val strideOptimizelyManager: StrideOptimizelyManager
) {
    operator fun invoke(): Boolean {
        return strideOptimizelyManager.isFeatureEnabled(DRIVE_QUALITY_FEEDBACK_FLAG)
    }

    companion object {
        const val DRIVE_QUALITY_FEEDBACK_FLAG = "AndroidDriveQualityFeedback"
    }
}
