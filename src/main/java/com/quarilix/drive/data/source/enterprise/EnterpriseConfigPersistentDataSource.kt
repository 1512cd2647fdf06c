/*
 * Room-backed source for enterprise configs, keyed by user id. Reads go straight to the DAO.
 * Writes store the config, its enterprises, and one mapping row per enterprise that ties it to the
 * config's user id.
 */
package com.quarilix.drive.data.source.enterprise

import com.quarilix.drive.data.model.enterprise.EnterpriseConfig
import com.quarilix.drive.data.model.enterprise.EnterpriseConfigsEnterprisesMapping
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Single

class EnterpriseConfigPersistentDataSource(
    private val enterpriseConfigDao: EnterpriseConfigDao
) : DataSource<String, EnterpriseConfig>() {

    override fun getItem(key: String): Single<EnterpriseConfig> {
        return enterpriseConfigDao.getEnterpriseConfig(key)
    }

    override fun upsertItem(item: EnterpriseConfig): Completable {
        // The DAO writes run only when the Completable is subscribed, and they run on the
        // scheduler it is subscribed on.
        return Completable.fromAction {
            enterpriseConfigDao.apply {
                upsertEnterpriseConfig(item)
                upsertEnterprises(item.enterprises)
                // This runs after upsertEnterprises, so each enterprise a mapping points to has
                // already been written.
                item.enterprises.forEach { enterprise ->
                    upsertEnterpriseConfigsEnterprisesMapping(
                        EnterpriseConfigsEnterprisesMapping(
                            enterpriseConfigUserId = item.userId,
                            enterpriseId = enterprise.id
                        )
                    )
                }
            }
        }
    }
}
