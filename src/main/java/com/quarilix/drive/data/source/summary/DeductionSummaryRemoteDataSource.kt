/*
 * Fetches the deduction summary for a query date range from the authenticated TaxApi, with the
 * call wrapped by tryHttp so the outcome always comes back as a StrideResult.
 */
package com.quarilix.drive.data.source.summary

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.deductions.DeductionsSummary

class DeductionSummaryRemoteDataSource(@Authenticated private val taxApi: TaxApi) {
    private val logger = Logger(DeductionSummaryRemoteDataSource::class.java)
    /**
     * The range's start and end are passed through unchanged, and this class's logger is handed to
     * tryHttp.
     */
    suspend fun getDeductionSummary(range: QueryDateRange): StrideResult<DeductionsSummary> =
        tryHttp(logger) {
            taxApi.getDeductionSummary(range.start, range.end)
        }
}
