/*
 * Wires two parallel Dagger data stacks, one for perk categories and one for perks, each built
 * from an in-memory source, a persistent source and a remote source. Both persistent sources get
 * the PerksDao taken from EnterpriseDatabase, and both remote sources get EnterpriseApi. None of
 * these providers has a scope annotation, so Dagger calls the method again each time its type is
 * injected.
 */
package com.quarilix.drive.data.source.perks.di

import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.perks.PerksCategoriesRequest
import com.quarilix.drive.data.model.perks.PerksCategoriesResponse
import com.quarilix.drive.data.model.perks.PerksRequest
import com.quarilix.drive.data.model.perks.PerksResponse
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.perks.DealCategoriesRepository
import com.quarilix.drive.data.source.perks.PerksCategoriesPersistentDataSource
import com.quarilix.drive.data.source.perks.PerksCategoriesRemoteDataSource
import com.quarilix.drive.data.source.perks.PerksDao
import com.quarilix.drive.data.source.perks.PerksPersistentDataSource
import com.quarilix.drive.data.source.perks.PerksRemoteDataSource
import com.quarilix.drive.data.source.perks.PerksRepository

import dagger.Module
import dagger.Provides

@Module
class PerksRepositoryModule {

    /**
     * Dagger tells this binding apart from the one in providePerksInMemoryDataSource only by the
     * generic type arguments. If one pair were changed to match the other, the two would become
     * duplicate bindings.
     */
    @Provides
    fun provideInMemoryDataSource() = InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>()

    @Provides
    fun providePerksCategoriesPersistentDataSource(perksDao: PerksDao) = PerksCategoriesPersistentDataSource(perksDao)

    @Provides
    fun providePerksCategoriesRemoteDataSource(api: EnterpriseApi) = PerksCategoriesRemoteDataSource(api)

    /**
     * The method is named for categories but returns DealCategoriesRepository, so consumers must
     * inject that type.
     */
    @Provides
    fun providePerksCategoriesRepository(
        inMemoryDataSource: InMemoryDataSource<PerksCategoriesRequest, PerksCategoriesResponse>,
        persistentDataSource: PerksCategoriesPersistentDataSource,
        remoteDataSource: PerksCategoriesRemoteDataSource
    ) = DealCategoriesRepository(inMemoryDataSource, persistentDataSource, remoteDataSource)

    @Provides
    fun providePerksDao(enterpriseDatabase: EnterpriseDatabase): PerksDao = enterpriseDatabase.perksDao()

    @Provides
    fun providePerksInMemoryDataSource() = InMemoryDataSource<PerksRequest, PerksResponse>()

    @Provides
    fun providePerksPersistentDataSource(perksDao: PerksDao) = PerksPersistentDataSource(perksDao)

    @Provides
    fun providePerksRemoteDataSource(api: EnterpriseApi) = PerksRemoteDataSource(api)

    @Provides
    fun providePerksRepository(
        inMemoryDataSource: InMemoryDataSource<PerksRequest, PerksResponse>,
        persistentDataSource: PerksPersistentDataSource,
        remoteDataSource: PerksRemoteDataSource
    ) = PerksRepository(inMemoryDataSource, persistentDataSource, remoteDataSource)

}
