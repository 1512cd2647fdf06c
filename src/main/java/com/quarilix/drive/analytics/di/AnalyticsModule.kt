/*
 * Builds the analytics objects for AnalyticsComponent: one initialized AmplitudeClient per
 * component, wrapped in AnalyticsClientImpl.
 */
package com.quarilix.drive.analytics.di

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.quarilix.drive.R
import com.quarilix.drive.analytics.AnalyticsClient
import com.quarilix.drive.analytics.AnalyticsClientImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provideAmplitude(application: Application): AmplitudeClient =
        Amplitude.getInstance()
            .initialize(application, application.getString(R.string.amplitude_api_key))
            .enableForegroundTracking(application)

    @Provides
    @Singleton
    fun provideAnalyticsClient(amplitudeClient: AmplitudeClient): AnalyticsClient =
        AnalyticsClientImpl(amplitudeClient)
}
