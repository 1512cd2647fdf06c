/*
 * Supplies the property delegate that gives the enterprise main fragment the shared drive
 * recording view model. provideDelegate hands the fragment, the property, the view model and state
 * classes, the existingViewModel flag and the provider lambda to the Mavericks delegate factory.
 * The key factory is wrapped in ActivityDriveRecordingKeyWrapper on the way in.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedState
import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedViewModel
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Provides the lazily created, activity-scoped shared drive recording view model.
 */
internal class ActivityDriveRecordingDelegate(
    private val viewModelClass: KClass<DriveRecordingSharedViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: (@JvmSuppressWildcards MavericksStateFactory<DriveRecordingSharedViewModel, DriveRecordingSharedState>).() -> @JvmSuppressWildcards DriveRecordingSharedViewModel?,
    private val keyFactory: () -> String
) : MavericksDelegateProvider<EnterpriseMainFragment,DriveRecordingSharedViewModel>() {
    /**
     * Each call builds a new wrapper. The wrapper only forwards to keyFactory, so the key is
     * whatever keyFactory returns when it is invoked, not a string fixed here.
     */
    override fun provideDelegate(thisRef: Fragment, property: KProperty<*>):
            Lazy<DriveRecordingSharedViewModel> = Mavericks.a.b().a(
        thisRef, property, viewModelClass, ActivityDriveRecordingKeyWrapper(keyFactory), DriveRecordingSharedState::class, existingViewModel, viewModelProvider
    )
}
