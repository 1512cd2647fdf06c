/*
 * Dagger component that injects DriveRecordingService. It combines DriveRecordingModule with
 * whatever bindings AppComponent exposes through its provision methods.
 */
package com.quarilix.drive.feature.drive_recording.di

import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.feature.drive_recording.DriveRecordingService
import dagger.Component

@ServiceScope
@Component(
    dependencies = [AppComponent::class],
    modules = [DriveRecordingModule::class]
)
interface ServiceComponent {

    fun inject(driveRecordingService: DriveRecordingService)

}
