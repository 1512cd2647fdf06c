/*
 * Dagger module that builds an IrsRepository from the Room IrsDao, the TaxApi bound with the
 * Authenticated qualifier, and the UserCache. The provider is unscoped, so each request gets a new
 * repository.
 */
package com.quarilix.drive.data.source.irs.di

import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.source.irs.IrsDao
import com.quarilix.drive.data.source.irs.IrsRepository
import com.quarilix.drive.data.source.user.UserCache
import dagger.Module
import dagger.Provides

@Module
class IrsRepositoryModule {
    @Provides
    fun provideIrsRepository(
        irsDao: IrsDao,
        @Authenticated taxApi: TaxApi,
        userCache: UserCache
    ) : IrsRepository {
        return IrsRepository(irsDao, taxApi, userCache)
    }
}
