/*
 * A read-only remote source. getItem ignores its key, fetches the benefits summary from
 * EnterpriseApi and wraps it in a BenefitsResponse. upsertItem always fails with
 * UnsupportedOperationException, so nothing is written back.
 */
package com.quarilix.drive.data.source.benefits

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.benefits.BenefitsResponse
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single

@Suppress("CheckResult")
class BenefitsRemoteDataSource(private val enterpriseApi: EnterpriseApi) : DataSource<Long, BenefitsResponse>() {
    override fun getItem(key: Long): Single<BenefitsResponse> {
        return enterpriseApi.getBenefitsSummary().map { BenefitsResponse(it) }
    }

    override fun upsertItem(item: BenefitsResponse): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
