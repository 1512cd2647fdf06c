/*
 * Wraps one remote feature-flag check as a callable object, so callers write flag() to learn
 * whether the flag under the private key is enabled.
 */
package com.quarilix.drive.feature.deals

import com.quarilix.drive.common.optimizely.StrideOptimizelyManager

class DealsIgnoreEnterpriseProvisionedFlag(
    private val strideOptimizelyManager: StrideOptimizelyManager
) {
    /**
     * Asks the manager on every call, so nothing is cached here.
     */
    operator fun invoke(): Boolean {
        return strideOptimizelyManager.isFeatureEnabled(DEALS_IGNORE_ENTERPRISE_PROVISIONED)
    }

    private companion object {
        @Deprecated("this will be removed after the feature is fully rolled out")
        const val DEALS_IGNORE_ENTERPRISE_PROVISIONED = "android_deals_ignore_enterprise_provisioned"
    }
}
