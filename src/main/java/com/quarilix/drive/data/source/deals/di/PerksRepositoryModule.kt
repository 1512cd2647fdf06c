/*
 * Dagger module that builds two repositories, one for deals and one for deal categories. Each
 * repository is made from an in-memory source, a Room-backed source and a network source. The
 * persistent sources share the PerksDao taken from EnterpriseDatabase, and both network sources
 * use EnterpriseApi. No provider carries a scope annotation, so Dagger makes a new instance for
 * every injection, and each repository gets its own empty in-memory source.
 */
package com.quarilix.drive.data.source.deals.di

import com.quarilix.drive.common.db.EnterpriseDatabase
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest
import com.quarilix.drive.data.model.deals.DealsCategoriesResponse
import com.quarilix.drive.data.model.deals.DealsRequest
import com.quarilix.drive.data.model.deals.DealsResponse
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.deals.DealCategoriesRepository
import com.quarilix.drive.data.source.deals.DealsRepository
import com.quarilix.drive.data.source.deals.PerksCategoriesPersistentDataSource
import com.quarilix.drive.data.source.deals.PerksCategoriesRemoteDataSource
import com.quarilix.drive.data.source.deals.PerksDao
import com.quarilix.drive.data.source.deals.PerksPersistentDataSource
import com.quarilix.drive.data.source.deals.PerksRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class PerksRepositoryModule {

    @Provides
    fun providePerksDao(enterpriseDatabase: EnterpriseDatabase): PerksDao =
        enterpriseDatabase.perksDao()

    /**
     * This provider and provideInMemoryDataSource differ only in their type arguments. Dagger keys
     * bindings on the full generic type, so both can coexist; giving them the same type arguments
     * would produce a duplicate binding.
     */
    @Provides
    fun providePerksInMemoryDataSource(): InMemoryDataSource<DealsRequest, DealsResponse> =
        InMemoryDataSource()

    @Provides
    fun providePerksPersistentDataSource(
        perksDao: PerksDao
    ): PerksPersistentDataSource = PerksPersistentDataSource(perksDao)

    @Provides
    fun providePerksRemoteDataSource(api: EnterpriseApi): PerksRemoteDataSource =
        PerksRemoteDataSource(api)

    /**
     * The persistent and remote sources are requested by their concrete classes, which is why each
     * one has its own provider above.
     */
    @Provides
    fun providePerksRepository(
        inMemoryDataSource: InMemoryDataSource<DealsRequest, DealsResponse>,
        persistentDataSource: PerksPersistentDataSource,
        remoteDataSource: PerksRemoteDataSource
    ): DealsRepository = DealsRepository(
        inMemoryDataSource,
        persistentDataSource,
        remoteDataSource
    )

    /**
     * This source reuses the same PerksDao binding as the deals persistent source.
     */
    @Provides
    fun providePerksCategoriesPersistentDataSource(
        perksDao: PerksDao
    ): PerksCategoriesPersistentDataSource =
        PerksCategoriesPersistentDataSource(perksDao)

    @Provides
    fun providePerksCategoriesRemoteDataSource(api: EnterpriseApi): PerksCategoriesRemoteDataSource =
        PerksCategoriesRemoteDataSource(api)

    @Provides
    fun provideInMemoryDataSource(): InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse> =
        InMemoryDataSource()

    /**
     * Same three-layer construction as the deals repository, but typed on category requests and
     * responses.
     */
    @Provides
    fun providePerksCategoriesRepository(
        inMemoryDataSource: InMemoryDataSource<DealsCategoriesRequest, DealsCategoriesResponse>,
        persistentDataSource: PerksCategoriesPersistentDataSource,
        remoteDataSource: PerksCategoriesRemoteDataSource
    ): DealCategoriesRepository = DealCategoriesRepository(
        inMemoryDataSource,
        persistentDataSource,
        remoteDataSource
    )
}
