/*
 * Holds the drive-recording screen state and connects it to a recording service through a binder.
 * On creation it reads the current permissions and the stored prompt-dismissal times to decide
 * which permission dialogs to show. After the service connects, each mileage update from the
 * binder is copied into the state. Stopping is delegated to the binder, and the result is returned
 * to the caller. The companion object and the Factory let the fragment build this ViewModel with a
 * runtime initial state plus injected dependencies.
 */
package com.quarilix.drive.feature.drive_recording

import android.net.ConnectivityManager
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.isConnected
import com.quarilix.drive.common.permissions.Permission
import com.quarilix.drive.common.permissions.PermissionHandler
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.SystemUtil
import com.quarilix.drive.core.result.StrideFailure
import com.quarilix.drive.core.result.StrideResult
import com.quarilix.drive.core.result.error.LogLevel
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.source.user.UserCache
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class DriveRecordingViewModel @AssistedInject constructor(
        @Assisted initialState: DriveRecordingState,
        private val permissionHandler: PermissionHandler,
        private val connectivityManager: ConnectivityManager,
        private val systemUtil: SystemUtil,
        private val userEventsManager: UserEventsManager,
        private val userCache: UserCache
) : BaseViewModel<DriveRecordingState>(initialState) {

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected, and onStopPressed
     * depends on it.
     */
    private var driveRecordingBinder: DriveRecordingBinder? = null

    /**
     * Runs once per ViewModel, so a prompt hidden later is only reconsidered when a new ViewModel
     * is created.
     */
    init {
        setState {
            val calendar = CalendarUtil.getInstance()
            val today = calendar.time
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 2)
            val twoMonthsAgo = calendar.time
            calendar.time = today

            // Prompts are shown again once their last dismissal is older than two months
            copy(
                    hasBackgroundLocationPermission = permissionHandler.checkPermission(Permission.BACKGROUND_LOCATION),
                    showBackgroundLocationDialog = userCache.backgroundLocationPromptDismissed()
                            ?.let { Date(it).before(twoMonthsAgo) } ?: true,
                    hasNotificationPermission = permissionHandler.checkPermission(Permission.NOTIFICATION),
                    showNotificationDialog = userCache.notificationPromptDismissed()
                            ?.let { Date(it).before(twoMonthsAgo) } ?: true
            )
        }
    }

    /**
     * Stores the current time as the dismissal moment, so init hides this dialog until that time
     * is older than two months.
     */
    fun backgroundLocationDialogShown() = viewModelScope.launch {
        userCache.backgroundLocationPromptDismissed(CalendarUtil.getInstance().timeInMillis)
        setState { copy(showBackgroundLocationDialog = false) }
    }

    fun notificationDialogShown() = viewModelScope.launch {
        userCache.notificationPromptDismissed(CalendarUtil.getInstance().timeInMillis)
        setState { copy(showNotificationDialog = false) }
    }

    fun onDriveQualityDialogResponse(recordedMileage: RecordedMileage, feedbackAction: AnalyticsManager.DriveQualityFeedbackAction) {
        userEventsManager.onDriveQualityDialogResponse(recordedMileage, connectivityManager.isConnected(), systemUtil.isIgnoringBatteryOptimizations, systemUtil.powerMode, feedbackAction)
    }

    /**
     * Each call launches another collector, and earlier collectors keep running until their
     * returned Job is cancelled.
     */
    fun onServiceConnected(binder: DriveRecordingBinder): Job {
        driveRecordingBinder = binder
        return viewModelScope.launch {
            binder.updates().collect {
                setState {
                    copy(currentRecordedMileage = it)
                }
            }
        }
    }

    /**
     * Only drops the binder reference and does not cancel the collecting Job started in
     * onServiceConnected.
     */
    fun onServiceDisconnected() {
        driveRecordingBinder = null
    }

    suspend fun onStopPressed(): StrideResult<Mileage?> {

        // With no bound binder this returns a failure result instead of throwing.
        return driveRecordingBinder?.stopAndSave()
                ?: StrideFailure(MiscError("driveRecordingBinder null at onStopPressed", LogLevel.ERROR))
    }

    fun setMapTracking(isTracking: Boolean) = setState {
        copy(isTracking = isTracking)
    }

    /**
     * Checks the permission at call time, outside setState, so the state reflects the moment of
     * the call.
     */
    fun updateHasLocationPermission() {
        val hasPermission = permissionHandler.checkPermission(Permission.LOCATION)
        setState {
            copy(hasLocationPermission = hasPermission)
        }
    }

    companion object : BaseViewModelFactory<DriveRecordingFragment, DriveRecordingViewModel, DriveRecordingState>() {
        /**
         * Gets the Dagger-generated Factory from the fragment and passes it the state, so injected
         * dependencies come from the fragment's graph.
         */
        override fun injectCallback(state: DriveRecordingState): (DriveRecordingFragment) -> DriveRecordingViewModel = {
            it.viewModelFactory.create(state)
        }
    }

    /**
     * Dagger supplies every constructor parameter except initialState, which the caller passes in
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: DriveRecordingState): DriveRecordingViewModel
    }
}
