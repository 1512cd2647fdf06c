/*
 * Wraps benefit summaries. Both transforms return a copy with every summary transformed and leave
 * this instance unchanged.
 */
package com.quarilix.drive.data.model.benefits

import com.quarilix.drive.data.model.BaseModel

data class BenefitsResponse(
    val summaries: List<BenefitsSummaryResponse> = emptyList()
): BaseModel {
    /**
     * A constant, so every instance reports the same key, 0L.
     */
    override val primaryKey: Any
        get() = 0L

    fun filterOutStrideGuideLoops() =
        copy(summaries = summaries.map { summary -> summary.filterOutStrideGuideLoops() })

    fun sortedByRank() =
        copy(summaries = summaries.map { summary -> summary.sortedByRank() })
}
