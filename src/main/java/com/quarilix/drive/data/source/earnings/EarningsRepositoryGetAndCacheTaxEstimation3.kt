package com.quarilix.drive.data.source.earnings

import com.quarilix.drive.data.model.tax.TaxEstimationDto

// Adapts the repository's blocking cacheTaxEstimations to a suspending function
internal class EarningsRepositoryGetAndCacheTaxEstimation3(
    private val receiver: EarningsRepository
) : suspend (List<TaxEstimationDto>) -> Unit {

    /**
     * No dispatcher change here, so cacheTaxEstimations runs on whatever context invokes this.
     */
    override suspend fun invoke(list: List<TaxEstimationDto>) {
        receiver.cacheTaxEstimations(list)
    }
}
