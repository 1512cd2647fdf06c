/*
 * Answers on each invocation whether the Optimizely feature BRAZE_BENEFITS_ANDROID is enabled; the
 * key sits in a private companion, so callers cannot read it.
 */
package com.quarilix.drive.feature.enterprise_main

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager

internal class BrazeBenefitsTabDevFlag(private val strideOptimizelyManager: StrideOptimizelyManager) {
    operator fun invoke(): Boolean {
        return strideOptimizelyManager.isFeatureEnabled(BRAZE_BENEFITS_OPTIMIZELY_KEY)
    }

    private companion object {
        private const val BRAZE_BENEFITS_OPTIMIZELY_KEY = "BRAZE_BENEFITS_ANDROID"
    }
}
