/*
 * Calls TaxApi for earnings. Listing, fetching, creating and amount updates are exposed as RxJava
 * Singles, while deletion is a suspend call that returns a StrideResult through tryHttp. Each
 * Single call except the list takes the first item of the API stream with firstOrError.
 */
package com.quarilix.drive.data.source.tax_estimator

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.EarningUpdateRequest
import com.quarilix.drive.data.model.earnings.legacy.Earning

import io.reactivex.Single

import java.util.UUID

import retrofit2.HttpException

class EarningRemoteDataSource(
    @Authenticated private val taxApi: TaxApi
) {

    private val logger = Logger(EarningRemoteDataSource::class.java)

    /**
     * Passes null as the API's third argument and destructures the response, keeping only its
     * first component as the list.
     */
    fun getEarningsSingle(
        offset: Int,
        limit: Int,
        startDate: StrideLocalDate?,
        endDate: StrideLocalDate?,
        range: Earning.Range
    ): Single<List<Earning>> = taxApi.getEarningsRx(offset, limit, null, startDate, endDate, range).map { (earnings) ->
        earnings
    }

    /**
     * firstOrError signals NoSuchElementException if the API stream completes without an item.
     */
    fun createEarningSingle(earning: Earning): Single<Earning> = taxApi.createEarningRx(earning).firstOrError()

    //region: Coroutines
    suspend fun deleteEarning(id: UUID): StrideResult<Unit>
        = tryHttp(logger) {
        // When response.isSuccessful is false, the response is thrown as a converted HttpException,
        // so tryHttp sees a failure instead of returning Unit.
        taxApi.deleteEarning(id.toString()).also { response ->
            if (!response.isSuccessful) {
                throw HttpException(response).toStrideError()
            }
        }
        // This line is needed because the also block yields the response; it makes the lambda's
        // value Unit to match StrideResult<Unit>.
        Unit
    }
    //endregion:

    fun getEarningSingle(id: UUID): Single<Earning> = taxApi.getEarningRx(id).firstOrError()

    /**
     * The amount is sent as the request's amount field.
     */
    fun updateEarningAmountSingle(id: UUID, amount: Float): Single<Earning>
        = taxApi.updateEarningAmountRx(id, EarningUpdateRequest(amount = amount)).firstOrError()

}
