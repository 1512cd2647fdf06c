/*
 * Fetches a mileage summary for a date range from TaxApi and builds a MileageSummary from the
 * response body and the requested range, inside tryHttp so the caller gets a StrideResult.
 */
package com.quarilix.drive.data.source.summary

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.date.QueryDateRange
import com.quarilix.drive.data.model.mileage.MileageSummary
import retrofit2.HttpException

class MileageSummaryRemoteDataSource(
    @Authenticated private val taxApi: TaxApi
) {

    private val logger = Logger(MileageSummaryRemoteDataSource::class.java)

    suspend fun getMileageSummary(range: QueryDateRange): StrideResult<MileageSummary>
        = tryHttp(logger) {
        val response = taxApi.getMileageSummary(
            start = range.start,
            end = range.end
        )
        // Retrofit leaves body() null on a non-2xx response, so such a response is thrown here as
        // an HttpException instead of being parsed.
        MileageSummary.fromResponse(range, response.body() ?: throw HttpException(response))
    }

}
