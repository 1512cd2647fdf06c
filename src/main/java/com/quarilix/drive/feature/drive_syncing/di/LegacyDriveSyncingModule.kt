/*
 * Supplies the sync controller by combining the service given to the constructor with repositories
 * and managers resolved from the parent graph.
 */
package com.quarilix.drive.feature.drive_syncing.di

import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.optimizely.StrideOptimizelyManager
import com.quarilix.drive.common.util.InternetConnectionChecker
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingController
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingService
import dagger.Module
import dagger.Provides

@Module
class LegacyDriveSyncingModule(private val service: LegacyDriveSyncingService) {

    /**
     * Scoped, so one component instance always returns the same controller. The service builds a
     * new component in each onCreate, so each service instance gets its own controller.
     */
    @Provides
    @LegacyDriveSyncingScope
    fun provideDriveSyncingController(
        legacyMileageRepository: LegacyMileageRepository,
        professionRepository: ProfessionRepository,
        userEventsManager: UserEventsManager,
        internetConnectionChecker: InternetConnectionChecker,
        strideOptimizelyManager: StrideOptimizelyManager
    ) = LegacyDriveSyncingController(
        service,
        legacyMileageRepository,
        professionRepository,
        userEventsManager,
        internetConnectionChecker,
        strideOptimizelyManager
    )

}
