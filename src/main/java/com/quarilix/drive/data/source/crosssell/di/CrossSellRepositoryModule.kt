/*
 * Dagger module that builds the cross-sell repository together with each of its three sources.
 * Context and CDAClient must be bound elsewhere in the graph. None of these methods carries a
 * scope annotation, so Dagger runs them again for each request.
 */
package com.quarilix.drive.data.source.crosssell.di

import android.content.Context

import com.contentful.java.cda.CDAClient
import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.crosssell.CrossSellPersistentDataSource
import com.quarilix.drive.data.source.crosssell.CrossSellRemoteDataSource
import com.quarilix.drive.data.source.crosssell.CrossSellRepository

import dagger.Module
import dagger.Provides

/**
 * Sets up bindings needed for the CrossSell Repository.
 */
@Module
class CrossSellRepositoryModule {
    /**
     * The repository is built here rather than through an injected constructor, so the sources it
     * holds are exactly the ones these providers return.
     */
    @Provides
    fun provideCrossSellRepository(
        inMemoryDataSource: InMemoryDataSource<Long, CrossSellCard>,
        persistentDataSource: CrossSellPersistentDataSource,
        remoteDataSource: CrossSellRemoteDataSource
    ): CrossSellRepository = CrossSellRepository(inMemoryDataSource, persistentDataSource, remoteDataSource)

    /**
     * Every call returns a new, empty cache.
     */
    @Provides
    fun provideInMemoryCache() = InMemoryDataSource<Long, CrossSellCard>()

    @Provides
    fun providePersistentDataSource(context: Context): CrossSellPersistentDataSource {
        return CrossSellPersistentDataSource(context)
    }

    @Provides
    fun provideRemoteDataSource(contentful: CDAClient): CrossSellRemoteDataSource {
        return CrossSellRemoteDataSource(contentful)
    }
}
