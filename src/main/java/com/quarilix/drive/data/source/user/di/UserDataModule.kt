/*
 * Dagger module that supplies the user-data objects. It builds the auth API from Retrofit, a
 * preferences-backed UserCache, and a UserManager around that cache. The cache and the manager are
 * UserScope, so one instance is shared within each user scope.
 */
package com.quarilix.drive.data.source.user.di

import android.content.Context
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.source.MoshiEsperandroSerializer
import com.quarilix.drive.data.source.user.UserCache
import com.quarilix.drive.data.source.user.UserManager
import dagger.Module
import dagger.Provides
import de.devland.esperandro.Esperandro
import io.branch.referral.Branch
import retrofit2.Retrofit

@Module
class UserDataModule {

    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideUserAuthApi(retrofit: Retrofit): UserAuthApi = retrofit.create(UserAuthApi::class.java)

    @UserScope
    @Provides
    fun providesUserCache(context: Context): UserCache {
        // The serializer is set on Esperandro globally before getPreferences, so the cache's
        // object values go through Moshi.
        Esperandro.setSerializer(MoshiEsperandroSerializer())
        return Esperandro.getPreferences(UserCache::class.java, context)
    }

    @Provides
    @UserScope
    fun providesUserManager(
        app: StrideApplication,
        userCache: UserCache,
        branch: Branch
    ): UserManager {
        return UserManager(app, userCache, branch)
    }
}
