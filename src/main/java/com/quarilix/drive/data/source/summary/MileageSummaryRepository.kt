/*
 * Fetches the raw mileage summary response for a query date range from the authenticated TaxApi
 * through the inherited httpRequest helper. A successful response is converted into a
 * MileageSummary built with that same range.
 */
package com.quarilix.drive.data.source.summary

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.mileage.MileageSummary
import com.quarilix.drive.data.model.mileage.MileageSummaryResponse
import com.quarilix.drive.data.source.StrideRepository

class MileageSummaryRepository(@Authenticated private val taxApi: TaxApi) : StrideRepository() {

    private suspend fun getMileageSummaryResponse(range: QueryDateRange): StrideResult<MileageSummaryResponse> =
        httpRequest {
            taxApi.getMileageSummary(range.start, range.end)
        }

    /**
     * A non-success result is cast to StrideFailure and its error is rewrapped, which changes the
     * failure's type parameter from the response type to MileageSummary.
     */
    suspend fun getMileageSummary(range: QueryDateRange): StrideResult<MileageSummary> =
        when (val result = getMileageSummaryResponse(range)) {
            is StrideSuccess -> StrideSuccess(MileageSummary.fromResponse(range, result.result))
            else -> StrideFailure((result as StrideFailure<MileageSummaryResponse>).error)
        }
}
