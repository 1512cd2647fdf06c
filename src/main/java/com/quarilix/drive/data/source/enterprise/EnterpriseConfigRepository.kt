/*
 * Enterprise config repository that combines in-memory, Room and network sources through
 * RemotelyBackedRepository, keyed by user id.
 */
package com.quarilix.drive.data.source.enterprise

import com.quarilix.drive.data.model.enterprise.EnterpriseConfig
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.RemotelyBackedRepository

import io.reactivex.Single

class EnterpriseConfigRepository(
    inMemoryDataSource: InMemoryDataSource<String, EnterpriseConfig>,
    persistentDataSource: EnterpriseConfigPersistentDataSource,
    remoteDataSource: EnterpriseConfigRemoteDataSource
) : RemotelyBackedRepository<String, EnterpriseConfig>(
    inMemoryDataSource = inMemoryDataSource,
    persistentDataSource = persistentDataSource,
    remoteDataSource = remoteDataSource
) {
    /**
     * Delegates to the inherited getItem with the user id as the key. The base class decides the
     * order in which the three sources are consulted.
     */
    fun getEnterpriseConfig(userId: String): Single<EnterpriseConfig> {
        return getItem(userId)
    }
}
