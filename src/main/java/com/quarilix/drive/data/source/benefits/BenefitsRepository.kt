/*
 * A user-scoped repository that passes the Room-backed and API-backed sources to
 * RemotelyBackedRepository. getBenefits reads from it through getItem without a key.
 */
package com.quarilix.drive.data.source.benefits

import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.model.benefits.BenefitsResponse
import com.quarilix.drive.data.source.RemotelyBackedRepository

import io.reactivex.Single

@UserScope
class BenefitsRepository(
    persistentDataSource: BenefitsPersistentDataSource,
    remoteDataSource: BenefitsRemoteDataSource
) : RemotelyBackedRepository<Long, BenefitsResponse>(
    persistentDataSource = persistentDataSource,
    remoteDataSource = remoteDataSource
) {
    fun getBenefits(): Single<BenefitsResponse> = getItem()
}
