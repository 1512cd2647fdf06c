/*
 * Builds the per-user Dagger graph. The User given to the constructor feeds the authenticated
 * OkHttp client builder. That builder becomes a single Retrofit, and every API interface here is
 * created from it. The scenic drive manager and an in-memory Room cache share the same scope, so
 * each lives as long as the component built from this module.
 */
package com.quarilix.drive.common.di.module

import android.content.Context
import androidx.room.Room
import com.google.android.gms.location.FusedLocationProviderClient
import com.quarilix.drive.R
import com.quarilix.drive.common.db.CacheDatabase
import com.quarilix.drive.common.di.qualifier.AcceptLanguage
import com.quarilix.drive.common.di.qualifier.Authenticated
import com.quarilix.drive.common.di.qualifier.DeviceId
import com.quarilix.drive.common.di.qualifier.UserAgent
import com.quarilix.drive.common.di.scope.UserScope
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.data.api.BankingApi
import com.quarilix.drive.data.api.EnterpriseApi
import com.quarilix.drive.data.api.GpsApi
import com.quarilix.drive.data.api.MileageApi
import com.quarilix.drive.data.api.StrideGuideApi
import com.quarilix.drive.data.api.TaxApi
import com.quarilix.drive.data.api.TransactionApi
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.mileage.MileageRepository
import com.quarilix.drive.data.source.mileage.WaypointRepository
import com.quarilix.drive.feature.scenic.ScenicDriveManager
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The constructor's user is the module's only state. Dagger cannot create a module with
 * constructor arguments itself, so whoever builds the component must pass in an instance holding
 * the current user.
 */
@Module
class UserModule(private val user: User) {

    /**
     * The base URL comes from a string resource. build() runs here once per scope instance, so
     * interceptors added to the shared builder afterwards do not reach this Retrofit.
     */
    @Authenticated
    @UserScope
    @Provides
    fun provideAuthRetrofit(
            context: Context,
            @Authenticated clientBuilder: OkHttpClient.Builder): Retrofit {
        return ApiUtil.getRetrofitBuilder(
            context.getString(R.string.base_url),
            Schedulers.io(),
            clientBuilder.build(),
            ApiUtil.getMoshi()
        ).build()
    }

    @UserScope
    @Provides
    fun provideBankingApi(@Authenticated retrofit: Retrofit): BankingApi {
        return retrofit.create(BankingApi::class.java)
    }

    /**
     * Header values come from the qualified strings and from the user that provideUser supplies.
     * The logging interceptor is appended after whatever ApiUtil's builder already holds, so it
     * runs after those interceptors.
     */
    @Authenticated
    @UserScope
    @Provides
    fun provideClientBuilder(
            @UserAgent userAgent: String,
            @AcceptLanguage acceptLanguage: String,
            @DeviceId deviceId: String,
            user: User): OkHttpClient.Builder {
        return ApiUtil.getClientBuilder(userAgent, acceptLanguage, deviceId, user).apply {
            addInterceptor(ApiUtil.getLoggingInterceptor())
        }
    }

    /**
     * One manager exists per user component, so any state it keeps is shared by every injection
     * site and discarded with the component.
     */
    @UserScope
    @Provides
    fun provideDriveManager(
            fusedLocationProviderClient: FusedLocationProviderClient,
            mileageRepository: MileageRepository,
            waypointRepository: WaypointRepository
    ): ScenicDriveManager {
        return ScenicDriveManager(fusedLocationProviderClient, mileageRepository, waypointRepository)
    }

    @UserScope
    @Provides
    fun provideEnterpriseApi(@Authenticated retrofit: Retrofit): EnterpriseApi {
        return retrofit.create(EnterpriseApi::class.java)
    }

    @UserScope
    @Provides
    fun provideGpsApi(@Authenticated retrofit: Retrofit): GpsApi {
        return retrofit.create(GpsApi::class.java)
    }

    @UserScope
    @Provides
    fun provideGuideApi(@Authenticated retrofit: Retrofit): StrideGuideApi {
        return retrofit.create(StrideGuideApi::class.java)
    }

    /**
     * The contents live only in memory. Each new user component starts with an empty cache, and
     * nothing survives the process ending.
     */
    @UserScope
    @Provides
    fun provideInMemoryDatabase(context: Context): CacheDatabase {
        return Room.inMemoryDatabaseBuilder(context, CacheDatabase::class.java).build()
    }

    @UserScope
    @Provides
    fun provideMileageApi(@Authenticated retrofit: Retrofit): MileageApi {
        return retrofit.create(MileageApi::class.java)
    }

    @Provides
    @Authenticated
    @UserScope
    fun provideTaxApi(@Authenticated retrofit: Retrofit): TaxApi {
        return retrofit.create(TaxApi::class.java)
    }

    @Provides
    @UserScope
    fun provideTransactionApi(@Authenticated retrofit: Retrofit): TransactionApi {
        return retrofit.create(TransactionApi::class.java)
    }

    /**
     * Exposes the constructor's user to the graph, which is how provideClientBuilder receives it.
     */
    @UserScope
    @Provides
    fun provideUser(): User {
        return user
    }
}
