/*
 * Forwards deduction summary requests to the remote data source and returns its StrideResult
 * unchanged, with no caching or mapping in between.
 */
package com.quarilix.drive.data.source.summary

import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.deductions.DeductionsSummary

class DeductionSummaryRepository(private val remoteDataSource: DeductionSummaryRemoteDataSource) {

    suspend fun getDeductionSummary(range: QueryDateRange): StrideResult<DeductionsSummary> =
        remoteDataSource.getDeductionSummary(range)
}
