/*
 * Wires the analytics and marketing interfaces to their concrete managers, and hands out the Braze
 * and Branch SDK instances for the app context. A request for AnalyticsManager resolves to the
 * Amplitude manager built in the first method. A request for MarketingEventsManager resolves to
 * BrazeEventsManager, which Dagger must be able to build itself.
 */
package com.quarilix.drive.common.di.module

import android.content.Context
import com.braze.Braze
import com.quarilix.drive.analytics.AnalyticsClient
import com.quarilix.drive.common.analytics.AmplitudeAnalyticsManager
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.braze.BrazeEventsManager
import com.quarilix.drive.common.events.MarketingEventsManager
import com.quarilix.drive.data.api.UserAuthApi
import com.quarilix.drive.data.source.user.UserManager
import dagger.Module
import dagger.Provides
import io.branch.referral.Branch

@Module
class EventsModule {

    @Provides
    fun provideAmplitudeAnalyticsManager(
        analyticsClient: AnalyticsClient,
        userManager: UserManager,
        userAuthApi: UserAuthApi
    ): AmplitudeAnalyticsManager =
        AmplitudeAnalyticsManager(analyticsClient, userManager, userAuthApi)

    @Provides
    fun provideAnalyticsManager(amplitudeAnalyticsManager: AmplitudeAnalyticsManager): AnalyticsManager =
        amplitudeAnalyticsManager

    @Provides
    fun provideBraze(context: Context): Braze = Braze.getInstance(context)

    @Provides
    fun provideMarketingEventsManager(brazeEventsManager: BrazeEventsManager): MarketingEventsManager =
        brazeEventsManager

    /**
     * getAutoInstance returns Branch's shared instance and creates it with this context on the
     * first call.
     */
    @Provides
    fun providesBranch(context: Context): Branch = Branch.getAutoInstance(context)

}
