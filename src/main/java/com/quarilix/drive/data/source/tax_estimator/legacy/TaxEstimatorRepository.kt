/*
 * Supplies tax estimations from TaxEstimatorRemoteDataSource, either as Rx Singles through
 * TaxEstimatorDataSource or as a suspending list for a whole year. The year variant builds start
 * and end dates and reuses the date-range Single, which the coroutine then awaits on the IO
 * dispatcher.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.legacy.Earning
import com.quarilix.drive.data.model.tax.legacy.TaxEstimation

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

@UserScope
class TaxEstimatorRepository(
    private val remoteDataSource: TaxEstimatorRemoteDataSource
) : TaxEstimatorDataSource {

    override fun getTaxEstimationsSingle(
        startDate: StrideLocalDate?,
        endDate: StrideLocalDate?,
        range: Earning.Range
    ): Single<List<TaxEstimation>> = remoteDataSource.getTaxEstimationsSingle(startDate, endDate, range)

    /**
     * Converts a year into the bounds that DateTimeUtil gives for its start and end, then
     * delegates to the date-range overload.
     */
    private fun getTaxEstimationsSingle(
        year: Int,
        range: Earning.Range
    ) = getTaxEstimationsSingle(
        startDate = StrideLocalDate(DateTimeUtil.getStartOfYear(year)),
        endDate = StrideLocalDate(DateTimeUtil.getEndOfYear(year)),
        range = range
    )

    suspend fun getTaxEstimationList(
        year: Int,
        range: Earning.Range
    ): List<TaxEstimation> = withContext(Dispatchers.IO) {
        // await suspends until the Single succeeds and rethrows its error if it fails.
        getTaxEstimationsSingle(year, range).await()
    }

    override fun getTaxEstimationSingle(earningId: UUID): Single<TaxEstimation> =
        remoteDataSource.getTaxEstimationSingle(earningId)
}
