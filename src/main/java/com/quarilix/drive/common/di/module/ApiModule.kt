/*
 * Builds the Retrofit used for API calls. An OkHttp builder is made from the user agent,
 * accept-language and device id strings provided here, then ApiUtil turns it into a Retrofit aimed
 * at the base_url string, using Moshi and the IO scheduler. No method is scoped, so Dagger calls
 * each one again per injection; only the device id persists, through UserCache.
 */
package com.quarilix.drive.common.di.module

import android.content.Context
import android.os.Build
import com.quarilix.drive.R
import com.quarilix.drive.common.di.qualifier.AcceptLanguage
import com.quarilix.drive.common.di.qualifier.DeviceId
import com.quarilix.drive.common.di.qualifier.UserAgent
import com.quarilix.drive.common.util.ApiUtil
import com.quarilix.drive.data.source.user.UserCache
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ApiModule {

    /**
     * Takes the first locale of the device's preferred list, so a user with English (US) first
     * sends "en-US".
     */
    @Provides
    @AcceptLanguage
    fun provideAcceptLanguage(context: Context): String =
        context.resources.configuration.locales[0].toLanguageTag()

    @Provides
    fun provideClientBuilder(
        @UserAgent userAgent: String,
        @AcceptLanguage acceptLanguage: String,
        @DeviceId deviceId: String
    ): OkHttpClient.Builder {
        return ApiUtil.getClientBuilder(userAgent, acceptLanguage, deviceId)
            .addInterceptor(ApiUtil.getLoggingInterceptor())
    }

    @Provides
    @DeviceId
    fun provideDeviceId(userCache: UserCache): String {
        // orEmpty turns a missing id into "", so null and empty both lead to one random UUID that
        // is saved and returned by every later call.
        return userCache.deviceId().orEmpty().ifEmpty {
            val newDeviceId = UUID.randomUUID().toString()
            userCache.deviceId(newDeviceId)

            newDeviceId
        }
    }

    @Provides
    fun provideRetrofit(
        context: Context,
        clientBuilder: OkHttpClient.Builder
    ): Retrofit {
        clientBuilder.addInterceptor(ApiUtil.getLoggingInterceptor())

        return ApiUtil.getRetrofitBuilder(
            context.getString(R.string.base_url),
            Schedulers.io(),
            clientBuilder.build(),
            ApiUtil.getMoshi()
        ).build()
    }

    @Provides
    @UserAgent
    fun provideUserAgent(context: Context): String = context.getString(
        R.string.user_agent_header,
        "23.11.5",
        context.packageName,
        Build.VERSION.RELEASE,
        String.format(Locale.US, "%s %s", Build.BRAND, Build.MODEL)
    )

}
