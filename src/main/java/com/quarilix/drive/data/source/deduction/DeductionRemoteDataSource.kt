/*
 * Fetches deduction data for a date range from the tax API. It offers a summary call and a paged
 * list call, and each suspends until the API responds.
 */
package com.quarilix.drive.data.source.deduction

import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.QueryDate
import com.quarilix.drive.data.model.deductions.DeductionsResponse
import com.quarilix.drive.data.model.deductions.DeductionsSummary
import java.util.Date

/**
 * Both date bounds are wrapped in QueryDate.
 */
class DeductionRemoteDataSource(private val api: TaxApi) {
    /**
     * Passes the range straight to the API and returns the summary exactly as received.
     */
    suspend fun getDeductionSummary(
        startDate: Date,
        endDate: Date
    ): DeductionsSummary =
        api.getDeductionSummary(
            QueryDate(startDate),
            QueryDate(endDate)
        )

    /**
     * Offset and limit are forwarded unchanged for paging, and the fifth API argument is always
     * null here.
     */
    suspend fun getDeductions(
        startDate: Date,
        endDate: Date,
        offset: Int,
        limit: Int
    ): DeductionsResponse =
        api.getDeductions(
            QueryDate(startDate),
            QueryDate(endDate),
            offset,
            limit,
            null
        )
}
