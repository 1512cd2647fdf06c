package com.quarilix.drive.data.source.tax_estimator

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.Earning
import com.quarilix.drive.data.model.earnings.EarningUpdateRequest

import io.reactivex.Single

import java.util.UUID

import retrofit2.HttpException

class EarningRemoteDataSource(
    @Authenticated private val taxApi: TaxApi
) {

    private val logger = Logger(EarningRemoteDataSource::class.java)

    fun getEarningsSingle(
        offset: Int,
        limit: Int,
        startDate: StrideLocalDate?,
        endDate: StrideLocalDate?,
        range: Earning.Range
    ): Single<List<Earning>> = taxApi.getEarnings(offset, limit, null, startDate, endDate, range).s { (earnings) ->
        earnings
    }

    fun createEarningSingle(earning: Earning): Single<Earning> = taxApi.createEarning(earning).J()

    //region: Coroutines
    suspend fun deleteEarning(id: UUID): StrideResult<Unit>
        = tryHttp(logger) {
        // When response.e() is false, the response is thrown as a converted HttpException, so
        // tryHttp sees a failure instead of returning Unit.
        taxApi.deleteEarning(id).also { response ->
            if (!response.e()) {
                throw HttpException(response).toStrideError()
            }
        }
        // An explicit Unit keeps the block's value Unit rather than the response.
        Unit
    }
    //endregion:

    fun getEarningSingle(id: UUID): Single<Earning> = taxApi.getEarning(id).J()

    /**
     * The amount is sent as the request's value field.
     */
    fun updateEarningAmountSingle(id: UUID, amount: Float): Single<Earning>
        = taxApi.updateEarningAmount(id, EarningUpdateRequest(value = amount)).J()

}
