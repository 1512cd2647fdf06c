/*
 * Wraps an EarningsRepository as a suspending function value whose invocation hands the given
 * earnings list to cacheEarnings.
 */
package com.quarilix.drive.data.source.earnings

import com.quarilix.drive.data.model.earnings.EarningDto

// Reference to the repository's suspending cacheEarnings
internal class EarningsRepositoryGetAndCacheEarnings3(
    private val receiver: EarningsRepository
) : suspend (List<EarningDto>) -> Unit {

    override suspend fun invoke(list: List<EarningDto>) {
        receiver.cacheEarnings(list)
    }
}
