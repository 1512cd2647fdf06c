/*
 * A Dagger singleton graph that exposes one AnalyticsClient. The factory binds the Application
 * instance, which AnalyticsModule needs to initialize the SDK.
 */
package com.quarilix.drive.analytics.di

import android.app.Application
import com.quarilix.drive.analytics.AnalyticsClient
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AnalyticsModule::class])
interface AnalyticsComponent {
    fun analyticsClient(): AnalyticsClient

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): AnalyticsComponent
    }
}
