/*
 * Wires EnterpriseFtuxRepository to the enterprise database: the DAO comes from
 * EnterpriseDatabase, is wrapped in the persistent data source, and that source backs the
 * repository.
 */
package com.quarilix.drive.data.source.ftux.enterprise.di

import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxPersistentDataSource
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxRepository

/**
 * Provides [EnterpriseFtuxRepository].
 */
class EnterpriseFtuxModule {

    /**
     * Provides [EnterpriseFtuxRepository] backed by an [EnterpriseFtuxPersistentDataSource].
     */
    fun provideEnterpriseFtuxRepository(
            enterpriseDatabase: EnterpriseDatabase
    ): EnterpriseFtuxRepository {
        // Each call builds a new repository and data source, since nothing here caches them.
        return EnterpriseFtuxRepository(
                EnterpriseFtuxPersistentDataSource(enterpriseDatabase.enterpriseFtuxDao())
        )
    }
}
