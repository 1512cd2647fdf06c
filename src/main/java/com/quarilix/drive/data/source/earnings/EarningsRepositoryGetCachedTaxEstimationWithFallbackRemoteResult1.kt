/*
 * Binds a repository and a pair of dates into a no-argument suspending function, so the remote
 * estimation request can be passed to other code and run only when invoked.
 */
package com.quarilix.drive.data.source.earnings

import com.quarilix.drive.data.api.StrideCollection
import com.quarilix.drive.data.model.tax.TaxEstimation
import java.util.Date
import retrofit2.Response

// Fetches the remote tax estimations for the given date range
internal class EarningsRepositoryGetCachedTaxEstimationWithFallbackRemoteResult1(
    private val repository: EarningsRepository,
    private val dates: Pair<Date, Date>,
) : suspend () -> Response<StrideCollection<TaxEstimation>> {

    override suspend fun invoke(): Response<StrideCollection<TaxEstimation>> =
        repository.getRemoteEstimations(dates)
}
