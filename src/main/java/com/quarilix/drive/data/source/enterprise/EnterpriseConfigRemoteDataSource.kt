/*
 * Read-only network source that fetches the current user's enterprise config from EnterpriseApi.
 */
package com.quarilix.drive.data.source.enterprise

import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.enterprise.EnterpriseConfig
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single

class EnterpriseConfigRemoteDataSource(
    private val enterpriseApi: EnterpriseApi
) : DataSource<String, EnterpriseConfig>() {

    /**
     * The API call takes no user id. The key is only stamped onto the result as userId, so the
     * config is labelled with whichever key the caller passed.
     */
    override fun getItem(key: String): Single<EnterpriseConfig> {
        return enterpriseApi.getEnterpriseConfig()
            .map {
                EnterpriseConfig(
                    userId = key,
                    isEnterpriseProvisioned = it.isEnterpriseProvisioned,
                    enterprises = it.enterprises,
                    hideDeals = it.hideDeals
                )
            }
    }

    override fun upsertItem(item: EnterpriseConfig): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
