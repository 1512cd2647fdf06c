/*
 * Reports whether the Plaid V2 feature is enabled by passing one fixed key to the injected
 * Optimizely manager; callers use an instance like a function.
 */
package com.quarilix.drive.feature.bank_accounts

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Stable
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import javax.inject.Inject

@Stable
class PlaidV2Flag @Inject constructor(
    private val optimizelyManager: StrideOptimizelyManager,
) {
    /**
     * Each call asks Optimizely again; nothing is cached here.
     */
    operator fun invoke() = optimizelyManager.isFeatureEnabled(PLAID_V2_FEATURE_KEY)

    private companion object {
        // Private, so only this class reads the key; tests cannot reach it by name.
        @VisibleForTesting
        const val PLAID_V2_FEATURE_KEY = "Android_PlaidV2"
    }
}
