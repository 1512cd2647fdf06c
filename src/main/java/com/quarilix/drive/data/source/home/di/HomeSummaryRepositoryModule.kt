/*
 * Dagger module that assembles a HomeSummaryRepository from three sources: an in-memory cache
 * keyed by TaxYear, a persistent source built on a Context, and a remote source built on the
 * TaxApi bound with the Authenticated qualifier. Dagger fills the three parameters of
 * provideHomeSummaryRepository from the other provider methods here. None of the providers is
 * scoped, so each request builds new instances.
 */
package com.quarilix.drive.data.source.home.di

import android.content.Context
import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.model.home.HomeSummary
import com.quarilix.drive.data.model.tax.TaxYear
import com.quarilix.drive.data.source.InMemoryDataSource
import com.quarilix.drive.data.source.home.HomeSummaryPersistentDataSource
import com.quarilix.drive.data.source.home.HomeSummaryRemoteDataSource
import com.quarilix.drive.data.source.home.HomeSummaryRepository
import dagger.Module
import dagger.Provides

@Module
class HomeSummaryRepositoryModule {

    @Provides
    fun provideHomeSummaryRepository(
        inMemoryDataSource: InMemoryDataSource<TaxYear, HomeSummary>,
        persistentDataSource: HomeSummaryPersistentDataSource,
        remoteDataSource: HomeSummaryRemoteDataSource
    ) : HomeSummaryRepository {
        return HomeSummaryRepository(
            inMemoryDataSource,
            persistentDataSource,
            remoteDataSource
        )
    }

    @Provides
    fun provideInMemoryCache() : InMemoryDataSource<TaxYear, HomeSummary> {
        // Because this provider is unscoped, every repository built through this module gets its
        // own empty cache.
        return InMemoryDataSource()
    }

    @Provides
    fun providePersistentDataSource(context: Context) : HomeSummaryPersistentDataSource {
        return HomeSummaryPersistentDataSource(context)
    }

    @Provides
    fun provideRemoteDataSource(@Authenticated api: TaxApi) : HomeSummaryRemoteDataSource {
        return HomeSummaryRemoteDataSource(api)
    }
}
