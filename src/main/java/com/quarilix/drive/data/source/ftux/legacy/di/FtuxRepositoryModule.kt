/*
 * Hilt wiring for the legacy ftux repository in the app-wide component. The repository is a
 * singleton, so it keeps whichever data source, and therefore User, it received on first
 * injection.
 */
package com.quarilix.drive.data.source.ftux.legacy.di

import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao
import com.quarilix.drive.data.source.ftux.legacy.FtuxLegacyRepository
import com.quarilix.drive.data.source.ftux.legacy.FtuxLocalDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FtuxRepositoryModule {
    @Singleton
    @Provides
    fun provideFtuxLegacyRepository(localDataSource: FtuxLocalDataSource): FtuxLegacyRepository =
        FtuxLegacyRepository(localDataSource)

    /**
     * This method is unscoped, so each injection builds a new data source.
     */
    @Provides
    fun provideLocalDataSource(dao: FtuxDao, user: User): FtuxLocalDataSource =
        FtuxLocalDataSource(dao, user)
}
