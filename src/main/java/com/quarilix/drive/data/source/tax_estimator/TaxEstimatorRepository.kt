/*
 * Serves tax estimations from TaxEstimatorRemoteDataSource as Rx Singles. It adds a year-based
 * overload that turns a year into its first and last dates, and a suspend variant that awaits that
 * Single on Dispatchers.IO.
 */
package com.quarilix.drive.data.source.tax_estimator

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.util.DateTimeUtil
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.tax.TaxEstimation

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

@UserScope
class TaxEstimatorRepository(private val remoteDataSource: TaxEstimatorRemoteDataSource) : TaxEstimatorDataSource {
    override fun getTaxEstimationsSingle(startDate: StrideLocalDate?, endDate: StrideLocalDate?, range: TaxEstimation.Range): Single<List<TaxEstimation>>
            = remoteDataSource.getTaxEstimationsSingle(startDate, endDate, range)

    /**
     * await suspends until the Single succeeds and rethrows its error, so a failure reaches the
     * caller as an exception.
     */
    suspend fun getTaxEstimationList(year: Int, range: TaxEstimation.Range): List<TaxEstimation> = withContext(Dispatchers.IO) {
        getTaxEstimationsSingle(year, range).await()
    }

    /**
     * Calls the StrideLocalDate? overload; the Int year parameter keeps the two overloads apart.
     */
    fun getTaxEstimationsSingle(year: Int, range: TaxEstimation.Range) = getTaxEstimationsSingle(StrideLocalDate(DateTimeUtil.getStartOfYear(year)), StrideLocalDate(DateTimeUtil.getEndOfYear(year)), range)

    override fun getTaxEstimationSingle(earningId: UUID): Single<TaxEstimation> = remoteDataSource.getTaxEstimationSingle(earningId)

}
