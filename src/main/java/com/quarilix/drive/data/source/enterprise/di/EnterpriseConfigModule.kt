/*
 * Dagger module that builds the enterprise config repository from the app's enterprise database
 * and API.
 */
package com.quarilix.drive.data.source.enterprise.di

import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigPersistentDataSource
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigRemoteDataSource
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigRepository

import dagger.Module
import dagger.Provides

@Module
class EnterpriseConfigModule {

    /**
     * This method has no scope annotation, so each injection gets a new repository with its own
     * fresh InMemoryDataSource. Cached values are not shared between those instances.
     */
    @Provides
    fun provideEnterpriseConfigRepository(
        enterpriseDatabase: EnterpriseDatabase,
        enterpriseApi: EnterpriseApi
    ): EnterpriseConfigRepository {
        // The DAO comes from the database and goes into the persistent source, while the remote
        // source only wraps the API.
        return EnterpriseConfigRepository(
            inMemoryDataSource = InMemoryDataSource(),
            persistentDataSource = EnterpriseConfigPersistentDataSource(
                enterpriseConfigDao = enterpriseDatabase.enterpriseConfigDao()
            ),
            remoteDataSource = EnterpriseConfigRemoteDataSource(
                enterpriseApi = enterpriseApi
            )
        )
    }
}
