/*
 * Wraps the authenticated TaxApi for earning records. Most calls turn the API's Rx stream into a
 * Single that keeps only the first emission, while deletion is a suspend call that returns a
 * StrideResult.
 */
package com.quarilix.drive.data.source.tax_estimator.legacy

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.extension.tryHttp
import com.quarilix.drive.common.extension.toStrideError
import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.earnings.EarningUpdateRequest
import com.quarilix.drive.data.model.earnings.legacy.Earning

import io.reactivex.Single

import retrofit2.HttpException

import java.util.UUID

class EarningRemoteDataSource(@Authenticated private val taxApi: TaxApi) {
    private val logger = Logger(EarningRemoteDataSource::class.java)

    fun createEarningSingle(earning: Earning): Single<Earning> = taxApi
        .createEarningRx(earning).firstOrError()

    suspend fun deleteEarning(id: UUID): StrideResult<Unit> = tryHttp(logger) {
        val response = taxApi.deleteEarning(id = id.toString())
        // A non-successful response is turned into an error by toStrideError and thrown inside the
        // tryHttp block.
        if (response.isSuccessful.not()) throw HttpException(response).toStrideError()
    }

    fun getEarningSingle(id: UUID): Single<Earning> = taxApi
        .getEarningRx(id = id).firstOrError()

    fun getEarningsSingle(
        offset: Int,
        limit: Int,
        startDate: StrideLocalDate?,
        endDate: StrideLocalDate?,
        range: Earning.Range
    ): Single<List<Earning>> = taxApi
        .getEarningsRx(offset, limit, null, startDate, endDate, range)
        .map { (results) -> results }

    fun updateEarningAmountSingle(
        id: UUID,
        amount: Float
    ): Single<Earning> = taxApi.updateEarningAmountRx(
        id = id,
        payload = EarningUpdateRequest(amount)
    ).firstOrError()
}
