/*
 * Holds the latest BrazeBenefits in memory. Because the shared flow replays one value, a new
 * collector first gets the last upserted benefits and then each later update.
 */
package com.quarilix.drive.data.source.benefits

import com.quarilix.drive.data.model.benefits.BrazeBenefits

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BrazeBenefitsLocalDataSource {
    private val mutableFlow = MutableSharedFlow<BrazeBenefits>(replay = 1)

    fun getBenefits(): Flow<BrazeBenefits> {
        return mutableFlow
    }

    suspend fun upsertBenefits(brazeBenefits: BrazeBenefits) {
        mutableFlow.emit(brazeBenefits)
    }
}
