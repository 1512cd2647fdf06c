/*
 * Builds the feature graph on top of UserComponent and the service-bound module, then fills the
 * service's injected fields.
 */
package com.quarilix.drive.feature.drive_syncing.di

import com.quarilix.drive.common.di.component.UserComponent
import com.quarilix.drive.feature.drive_syncing.LegacyDriveSyncingService
import dagger.Component

@LegacyDriveSyncingScope
@Component(dependencies = [UserComponent::class], modules = [(LegacyDriveSyncingModule::class)])
interface LegacyDriveSyncingComponent {

    fun inject(driveSyncingService: LegacyDriveSyncingService)

}
