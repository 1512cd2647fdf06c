/*
 * Builds the shared drive recording view model in the scope of the activity that hosts the given
 * fragment. invoke wraps that activity in an ActivityViewModelContext. It then passes the view
 * model and state classes, the context, the key and the state factory to the Mavericks view model
 * provider, and returns that provider's result unchanged.
 */
package com.quarilix.drive.feature.enterprise_main

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksExtensionsKt
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedState
import com.quarilix.drive.feature.drive_recording.DriveRecordingSharedViewModel
import kotlin.reflect.KClass

/**
 * Creates the shared drive recording view model scoped to the hosting activity.
 */
internal class ActivityDriveRecordingViewModelCreator(
    private val viewModelClass: KClass<DriveRecordingSharedViewModel>,
    private val fragment: Fragment,
    private val keyFactory : () -> String
) : (@JvmSuppressWildcards MavericksStateFactory<DriveRecordingSharedViewModel, DriveRecordingSharedState>) -> @JvmSuppressWildcards MavericksViewModel<DriveRecordingSharedState> {
    override fun invoke(
        stateFactory: MavericksStateFactory<DriveRecordingSharedViewModel, DriveRecordingSharedState>
    ): MavericksViewModel<DriveRecordingSharedState> {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke may only run while it is attached.
        val activity = fragment.requireActivity()
        // The activity, not the fragment, is what this context scopes the view model to. The
        // second argument is derived from the fragment.
        val viewModelContext = ActivityViewModelContext(activity, MavericksExtensionsKt.a(fragment))
        // keyFactory is called again on every invoke, so the key is read at creation time rather
        // than when this creator was built.
        return MavericksViewModelProvider.c(
            MavericksViewModelProvider.a, viewModelClass.java, DriveRecordingSharedState::class.java, viewModelContext,
            keyFactory(), false, stateFactory, 16, null
        )
    }
}
