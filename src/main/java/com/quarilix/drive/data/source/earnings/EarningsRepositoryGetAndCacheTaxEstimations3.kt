package com.quarilix.drive.data.source.earnings

import com.quarilix.drive.data.model.tax.TaxEstimationDto

// Adapts the repository's blocking cacheTaxEstimations to a suspending function
internal class EarningsRepositoryGetAndCacheTaxEstimations3(
    private val receiver: EarningsRepository
) : suspend (List<TaxEstimationDto>) -> Unit {

    /**
     * The list goes to cacheTaxEstimations unchanged, on the caller's coroutine context.
     */
    override suspend fun invoke(list: List<TaxEstimationDto>) {
        receiver.cacheTaxEstimations(list)
    }
}
