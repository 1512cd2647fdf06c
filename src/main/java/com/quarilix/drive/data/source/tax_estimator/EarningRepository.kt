/*
 * Forwards each earning operation unchanged to EarningRemoteDataSource, with no caching or
 * mapping. @UserScope makes Dagger keep one instance per component of that scope.
 */
package com.quarilix.drive.data.source.tax_estimator

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.legacy.Earning

import java.util.UUID

@UserScope
class EarningRepository(
    private val remoteDataSource: EarningRemoteDataSource
) {

    fun createEarningSingle(earning: Earning) = remoteDataSource.createEarningSingle(earning)

    /**
     * Only deletion is a suspend call; the other operations return the remote source's Rx types as
     * they are.
     */
    suspend fun deleteEarning(id: UUID): StrideResult<Unit> = remoteDataSource.deleteEarning(id)

    fun getEarningSingle(id: UUID) = remoteDataSource.getEarningSingle(id)

    fun getEarningsSingle(offset: Int, limit: Int, startDate: StrideLocalDate?, endDate: StrideLocalDate?, range: Earning.Range) =
        remoteDataSource.getEarningsSingle(offset, limit, startDate, endDate, range)

    fun updateEarningAmountSingle(id: UUID, amount: Float) = remoteDataSource.updateEarningAmountSingle(id, amount)

}
